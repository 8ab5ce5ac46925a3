/*
 * Builds a POST from a path, an optional tag and a caller block, lets the global interceptor
 * adjust it, then sends it and converts the reply.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.chat_group.ChatGroupNewerRedExpireBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Runs a blocking POST on the caller's scope and converts the body to [ChatGroupNewerRedExpireBean]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postChatGroupNewerRedOutDate(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ChatGroupNewerRedExpireBean {
    val context = this.coroutineContext
    // Throws if the scope is already cancelled, so nothing is built or sent.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees and may change the final path, method
    // and parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatGroupNewerRedExpireBean>())
    // Failures from execute itself happen before the try, so they are never wrapped in
    // ConvertException.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<ChatGroupNewerRedExpireBean>().javaType, response) as ChatGroupNewerRedExpireBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only errors outside the two rethrown kinds, such as a failed cast, get the response
        // attached.
        throw ConvertException(response, cause = e)
    }
}
