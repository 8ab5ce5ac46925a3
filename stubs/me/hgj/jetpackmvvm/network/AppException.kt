// Stands in for JetpackMvvm's AppException: the error handed to requestNoCheck's error callback.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String?, val errorLog: String? = errorMsg, cause: Throwable? = null) :
    Exception(errorMsg, cause)
