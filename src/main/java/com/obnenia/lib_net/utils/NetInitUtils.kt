/*
 * Sets Net's global configuration: the host, an OkHttp client with 10-second timeouts and
 * DecodeInterceptor, EncryptInterceptor as the request interceptor, and SerializationConverter. It
 * must run before requests that rely on these settings.
 */
package com.obnenia.lib_net.utils

import com.drake.net.NetConfig
import com.obnenia.lib_net.constant.ApiUrls
import com.obnenia.lib_net.convert.SerializationConverter
import com.obnenia.lib_net.interceptor.DecodeInterceptor
import com.obnenia.lib_net.interceptor.EncryptInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class NetInitUtils {
    /**
     * Points Net at the app's server and sets its interceptors and converter.
     */
    fun init() {
        // getNetUrl always ends in "/", so request paths can be appended directly.
        NetConfig.host = ApiUrls.getNetUrl()
        NetConfig.okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(DecodeInterceptor())
            .build()
        NetConfig.requestInterceptor = EncryptInterceptor()
        NetConfig.converter = SerializationConverter()
    }
}
