/*
 * Sends a POST to the given path and turns the reply into a ChatGroupResultModel. Setup runs in a
 * fixed order: path, method, error handler, tag, then the caller's block. The global interceptor
 * runs after all of these, so it sees the final parameters.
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
suspend inline fun postChatGroupNewerRedResult(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): ChatGroupResultModel {
    // Throws CancellationException before any request is built if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type for the converter to read.
    request.okHttpRequest.setKType(typeOf<ChatGroupResultModel>())
    // execute() blocks the calling thread, and nothing here switches dispatcher, so the caller
    // picks the thread.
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
