/*
 * Sends a POST built from the path, tag and caller block and returns the body converted to
 * ChatGroupRefreshPageModel, rethrowing cancellation and NetException unchanged.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.chat_group.ChatGroupRefreshPageModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Runs a blocking POST on the caller's scope and converts the body to [ChatGroupRefreshPageModel]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postChatGroupRefreshPage(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ChatGroupRefreshPageModel {
    val context = this.coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is taken from the scope's context, so a scope without a CoroutineExceptionHandler
    // passes null.
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // A null global interceptor skips this step.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ChatGroupRefreshPageModel>())
    // execute runs the call on the current thread and returns only once the response is received.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<ChatGroupRefreshPageModel>().javaType, response) as ChatGroupRefreshPageModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response on the thrown exception, for example so its status can be
        // read.
        throw ConvertException(response, cause = e)
    }
}
