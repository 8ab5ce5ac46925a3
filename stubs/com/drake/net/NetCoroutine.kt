// Stands in for drake Net's Post: an HTTP POST of NetConfig.host + path on Dispatchers.IO whose reply
// is converted to M by the converter; a failure is thrown by await(). The request is not a child of the
// caller's job (its failure does not cancel the caller) but is cancelled when the caller's job ends.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = post(path, tag, block, typeOf<M>())

@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal fun <M> CoroutineScope.post(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?, type: KType): Deferred<M> {
    val deferred = async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(type)
        request.execute<M>(type.javaType)
    }
    coroutineContext[Job]?.invokeOnCompletion { deferred.cancel() }
    return deferred
}
