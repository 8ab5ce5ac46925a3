/*
 * Builds a POST BodyRequest for the given path, lets the global interceptor adjust it, executes it
 * synchronously through OkHttp and converts the response into a BaseRequestModel. The caller's
 * block runs inside request setup, so its parameters exist before interception.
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
internal suspend inline fun CoroutineScope.bindALiPayPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseRequestModel {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last in setup, so the block can add params and override the earlier settings.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type before building, so the converter knows what to produce.
    request.okHttpRequest.setKType(typeOf<BaseRequestModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<BaseRequestModel>(typeOf<BaseRequestModel>().javaType, response) as BaseRequestModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Rethrowing these first keeps them out of the catch-all below.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting the body is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
