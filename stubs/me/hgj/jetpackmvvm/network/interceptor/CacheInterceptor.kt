// Stands in for JetpackMvvm's CacheInterceptor: without a network connection a request is answered from
// the HTTP cache (entries up to `day` days stale); with one it goes out unchanged.
package me.hgj.jetpackmvvm.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val online = manager.activeNetworkInfo?.isConnected == true
        if (online) return chain.proceed(chain.request())
        val cacheOnly = CacheControl.Builder().onlyIfCached().maxStale(day, TimeUnit.DAYS).build()
        return chain.proceed(chain.request().newBuilder().cacheControl(cacheOnly).build())
    }
}
