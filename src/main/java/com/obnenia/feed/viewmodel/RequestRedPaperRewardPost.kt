/*
 * Sends a POST through the Net library's OkHttp client and converts the reply to
 * RequestRedPaperModel. The request is built first, then the caller's block changes it, then the
 * global interceptor does. It is tagged with its target type, run synchronously, and handed to the
 * request's own converter.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.RequestRedPaperModel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
suspend inline fun CoroutineScope.requestRedPaperRewardPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): RequestRedPaperModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the block's settings and may
    // override them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<RequestRedPaperModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<RequestRedPaperModel>(typeOf<RequestRedPaperModel>().javaType, response) as RequestRedPaperModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures are wrapped together with the response, while cancellation and
        // NetException pass through unchanged.
        throw ConvertException(response, cause = e)
    }
}
