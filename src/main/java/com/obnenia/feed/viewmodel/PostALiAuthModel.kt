/*
 * Builds and sends a POST on an IO coroutine, decodes the reply into ALiAuthModel and returns a
 * NetDeferred for the caller to await. Setup runs in a fixed order: path, method, group and tag,
 * then the caller's block, then the global interceptor, then the result type. Each later step
 * therefore sees what the earlier ones set.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.ALiAuthModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
inline fun CoroutineScope.postALiAuthModel(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): NetDeferred<ALiAuthModel> {
    // Passing a new SupervisorJob makes it this coroutine's parent, so a failure is kept in the
    // deferred and thrown at await rather than cancelling the calling scope.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        val baseRequest: BaseRequest = request
        NetConfig.requestInterceptor?.interceptor(baseRequest)
        baseRequest.okHttpRequest.setKType(typeOf<ALiAuthModel>())
        val okHttpRequest = baseRequest.buildRequest()
        val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
        try {
            response.request.converter()
                .onConvert<ALiAuthModel>(typeOf<ALiAuthModel>().javaType, response) as ALiAuthModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Errors other than cancellation and NetException, such as parse failures, are wrapped
            // with the response attached.
            throw ConvertException(response, cause = e)
        }
    })
}
