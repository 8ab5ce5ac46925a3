// Stands in for drake Net's BaseRequest: collects the URL (NetConfig.host + path), method, params and
// tags of one request and builds the OkHttp request from them. Params of this base go into the query.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {

    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    open var method: Method = Method.GET

    var url: String = NetConfig.host
        protected set

    var group: Any? = null
        private set

    private val queries = mutableListOf<Pair<String, String>>()

    /** A full URL is taken as it is; anything else is joined to NetConfig.host, with or without a leading slash. */
    fun setPath(path: String?) {
        val p = path.orEmpty()
        url = if (p.startsWith("http://") || p.startsWith("https://")) p
        else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
    }

    open fun param(name: String, value: String?) {
        if (value != null) queries += name to value
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder()
        queries.forEach { (name, value) -> httpUrl.addQueryParameter(name, value) }
        return okHttpRequest.url(httpUrl.build()).method(method.name, body()).build()
    }

    /** Sends the request on the calling thread and converts the reply to [type] with the request's converter. */
    internal fun <M> execute(type: Type): M {
        val request = buildRequest()
        val response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw NetException(request, e.message, e)
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter().onConvert<M>(type, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
