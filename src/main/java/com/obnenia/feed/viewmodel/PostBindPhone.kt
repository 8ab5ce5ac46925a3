/*
 * Builds a POST for the given path, sends it synchronously and turns the response into a
 * BaseRequestModel through the request's converter. The caller's optional block runs before the
 * global request interceptor, so the interceptor sees whatever the block set.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBindPhone(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)? = null): BaseRequestModel {
    // Throws CancellationException if the scope is already cancelled, before any request is built
    // or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(this@postBindPhone.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseRequestModel>())
    }
    // execute() blocks the current thread until the response or an I/O error arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<BaseRequestModel>().javaType, response) as BaseRequestModel
    } catch (e: CancellationException) {
        // Cancellation and network errors are rethrown unchanged so callers can tell them apart
        // from conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
