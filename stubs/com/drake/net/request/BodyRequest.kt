// Stands in for drake Net's BodyRequest: a POST whose params form a form body, or whose body is the
// JSON text given to json().
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BodyRequest : BaseRequest() {

    override var method: Method = Method.POST

    private val form = FormBody.Builder()

    private var jsonBody: String? = null

    override fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    fun json(body: String?) {
        jsonBody = body
    }

    override fun body(): RequestBody = jsonBody?.toRequestBody("application/json; charset=utf-8".toMediaType()) ?: form.build()
}
