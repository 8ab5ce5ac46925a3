/*
 * Interceptor that copies every outgoing request and adds fixed token and device headers before
 * passing it down the chain.
 */
package com.obnenia.lib_net.network

import okhttp3.Interceptor
import okhttp3.Response

//定义拦截器
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("token", "token")
        builder.addHeader("device","Android")
        return chain.proceed(builder.build())
    }
}
