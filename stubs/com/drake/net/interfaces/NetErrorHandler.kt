// Stands in for drake Net's NetErrorHandler. The default logs the failure and toasts its message.
package com.drake.net.interfaces

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.drake.net.NetConfig

fun interface NetErrorHandler {

    fun onError(e: Throwable)

    companion object DEFAULT : NetErrorHandler {
        override fun onError(e: Throwable) {
            Log.e("Net", "request failed", e)
            val message = e.message ?: e.cause?.message ?: e.javaClass.simpleName
            Handler(Looper.getMainLooper()).post { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
