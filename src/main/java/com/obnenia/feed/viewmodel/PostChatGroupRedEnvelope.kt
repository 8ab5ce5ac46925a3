/*
 * Posts to the given path and turns the reply into a ChatGroupResultModel. During setup the
 * caller's block runs last, after path, method, error-handler group and tag. The global
 * interceptor then runs on the finished request.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.chat_group.ChatGroupResultModel

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postChatGroupRedEnvelope(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): ChatGroupResultModel {
    // Stops early with CancellationException when the coroutine is already cancelled, so no call
    // is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Groups the request under the context's CoroutineExceptionHandler, which may be null.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatGroupResultModel>())
    // This is a synchronous OkHttp call; it blocks whichever thread the caller's dispatcher
    // provides.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Any converter failure other than cancellation or a network error is wrapped as ConvertException
    return try {
        response.request.converter()
            .onConvert<ChatGroupResultModel>(typeOf<ChatGroupResultModel>().javaType, response) as ChatGroupResultModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
