/*
 * Performs the captcha POST: a BodyRequest is configured, passed through the global interceptor,
 * executed synchronously, and its response is converted to WithDrawGetCaptchaModel. Only the
 * result type differs from the other post helpers in this package.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.WithDrawGetCaptchaModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.getCaptchaDataPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): WithDrawGetCaptchaModel {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this type from the request, so it must match the type given to onConvert
    // below.
    request.okHttpRequest.setKType(typeOf<WithDrawGetCaptchaModel>())
    val okHttpRequest = request.buildRequest()
    // execute blocks the current thread until the call completes; anything it throws is not
    // wrapped by the catch blocks below.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter()
            .onConvert<WithDrawGetCaptchaModel>(typeOf<WithDrawGetCaptchaModel>().javaType, response) as WithDrawGetCaptchaModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // A NetException raised by the converter keeps its own type.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting the body is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
