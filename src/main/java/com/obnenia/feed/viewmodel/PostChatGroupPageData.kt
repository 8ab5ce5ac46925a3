/*
 * Checks cancellation, builds a POST, applies the caller block and then the global interceptor,
 * sends it and converts the reply to RedPaperChatListModel.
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
suspend fun CoroutineScope.postChatGroupPageData(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): RedPaperChatListModel {
    val context = this.coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    // Set before the block runs, so the block can still replace the path or method.
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This and the conversion below both use typeOf<RedPaperChatListModel>(), so the stored type
    // and the converted type match.
    request.okHttpRequest.setKType(typeOf<RedPaperChatListModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // onConvert returns Any, so a null or differently typed result makes the cast throw, and
        // the last catch wraps that error.
        response.request.converter()
            .onConvert<Any>(typeOf<RedPaperChatListModel>().javaType, response) as RedPaperChatListModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The ConvertException keeps the original error as its cause.
        throw ConvertException(response, cause = e)
    }
}
