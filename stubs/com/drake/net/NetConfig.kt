// Stands in for drake Net's NetConfig: the settings every request reads (host, OkHttp client with its
// interceptors, request interceptor, converter, error handler).
package com.drake.net

import android.app.Application
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {

    /** Base URL that request paths are resolved against. */
    var host: String = ""

    val app: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Runs on every request after the caller's block, before the request is built. */
    var requestInterceptor: RequestInterceptor? = null

    var converter: NetConverter = NetConverter

    /** Gets the failures of scopes that have no catch block, and those a catch block passes to handleError. */
    var errorHandler: NetErrorHandler = NetErrorHandler
}
