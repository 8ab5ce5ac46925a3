/*
 * Configures the OkHttp client and Retrofit builder for the base network class: persistent
 * cookies, a disk cache, header, cache and log interceptors, timeouts and a Gson converter. One
 * lazily created instance serves all callers. The cookie jar and the cache both read the
 * application context, so it must be ready before first use.
 */
package com.obnenia.lib_net.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Synchronized lazy initialization means concurrent first callers all share one instance.
         */
        val INSTANCE : NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            NetworkApi()
        }
    }

    /** 持久化cookieJar实现 */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The size is 1024 * 1024 * 10 = 10,485,760 bytes, stored under the app cache directory.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 1024 * 1024 * 10))//缓存 10M
        builder.cookieJar(cookieJar)  //持久化cookie
        // Interceptors run in the order they are added, so the logger sees the headers already set
        // here.
        builder.addInterceptor(MyHeadInterceptor())  //请求头
        builder.addInterceptor(CacheInterceptor())    //缓存
        builder.addInterceptor(LogInterceptor())     //log
        //超时时间 单位秒
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置Json 转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
