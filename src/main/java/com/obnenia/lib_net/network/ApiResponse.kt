/*
 * Wraps a server reply of code, message and result for the base response contract; only code 200
 * counts as success.
 */
package com.obnenia.lib_net.network

import me.hgj.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(val code: Int, val msg: String, val result: T) : BaseResponse<T>() {

    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return result
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
