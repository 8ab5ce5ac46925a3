/*
 * Creates a POST request for url and applies the caller's init block and then the global
 * interceptor. It executes the request on the calling thread and decodes the result as the reified
 * type R.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

private suspend inline fun <reified R> postChatGroupMessageBack(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null
): R {
    val coroutineContext = currentCoroutineContext()
    // Aborts before building anything if the coroutine has been cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(url)
        it.method = Method.POST
        // The group is the context's exception handler and stays null when the context has none.
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        if (init != null) it.init()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<R>())
    // Blocks until the server replies, since execute() is the synchronous call.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
