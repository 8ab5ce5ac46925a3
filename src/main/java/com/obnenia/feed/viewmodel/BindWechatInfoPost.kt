/*
 * Sends a POST to path with parameters set by the optional block, runs it on the calling thread
 * through OkHttp and turns the body into a BaseRequestModel via the request's converter. Setup
 * order matters: path, method, group and tag come first, then the block, then the global
 * interceptor.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.BaseRequestModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.bindWechatInfoPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseRequestModel {
    // Stops early with a CancellationException when the scope is no longer active.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // The handler may be absent, in which case null is passed as the group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseRequestModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<BaseRequestModel>(typeOf<BaseRequestModel>().javaType, response) as BaseRequestModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Handling these first keeps them from being wrapped by the catch-all below.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting the body is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
