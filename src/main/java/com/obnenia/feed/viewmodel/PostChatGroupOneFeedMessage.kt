/*
 * Posts to the given path and returns the reply as a RedPaperChatListModel, with the body filled
 * in by the optional caller block.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.RedPaperChatListModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Runs a blocking POST on the caller's scope and converts the body to [RedPaperChatListModel]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postChatGroupOneFeedMessage(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): RedPaperChatListModel {
    val context = this.coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, so requests made from the same scope
    // share one group.
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    // A null block leaves only the path, method and tag set here before the interceptor runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type is stored on the OkHttp request before building, because the converter is later
    // reached through response.request.
    request.okHttpRequest.setKType(typeOf<RedPaperChatListModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<RedPaperChatListModel>().javaType, response) as RedPaperChatListModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
