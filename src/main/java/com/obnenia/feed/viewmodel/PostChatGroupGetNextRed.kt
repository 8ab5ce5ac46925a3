/*
 * Sends a POST to url from the current coroutine and returns the body converted to R. The optional
 * init block shapes the request first, and the global interceptor runs on it afterwards.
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

private suspend inline fun <reified R> postChatGroupGetNextRed(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null
): R {
    val coroutineContext = currentCoroutineContext()
    // Fails fast when the caller is already cancelled, before any network work.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(url)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        if (init != null) it.init()
    }
    // Runs after init, so the interceptor sees the final parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores R's full type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<R>())
    // A synchronous call that blocks this thread and does not switch dispatchers.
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
