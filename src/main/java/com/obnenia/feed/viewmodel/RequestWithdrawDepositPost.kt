/*
 * Posts to the given path through the Net library and converts the reply into DepositSuccessModel.
 * Setup follows a fixed order: path, method, exception-handler group and tag come first. Then the
 * caller's block runs, then the global interceptor, and then the target type is set on the OkHttp
 * request before the blocking execute.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.example.lib_base.model.DepositSuccessModel
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@Suppress("UNCHECKED_CAST")
suspend inline fun CoroutineScope.requestWithdrawDepositPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): DepositSuccessModel {
    // Fails at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DepositSuccessModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<DepositSuccessModel>(typeOf<DepositSuccessModel>().javaType, response) as DepositSuccessModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures that are neither cancellation nor NetException are wrapped, and the
        // wrapper keeps the response for the caller.
        throw ConvertException(response, cause = e)
    }
}
