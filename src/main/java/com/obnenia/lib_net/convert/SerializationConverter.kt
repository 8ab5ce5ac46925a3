/*
 * Acts as Net's reply converter. String and Response results go to Net's default conversion, and
 * every other body must be a JSON object with code and msg fields. HTTP errors and a non-"200"
 * code throw before any model decoding.
 */
package com.obnenia.lib_net.convert

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.kType
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONObject

/**
 * Turns the server's reply into the requested model: the whole body is decoded with kotlinx.serialization when its
 * `code` is "200"; any other code fails with the server's `msg` as the exception message.
 */
class SerializationConverter : NetConverter {

    /**
     * ignoreUnknownKeys lets extra server fields pass. coerceInputValues replaces invalid values,
     * such as null for a non-null property or an unknown enum value, with the property's default.
     * explicitNulls false lets a missing nullable field become null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        explicitNulls = false
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed == String::class.java || succeed == Response::class.java) {
            return NetConverter.onConvert(succeed, response)
        }
        // The body is read only once into a string, which is then used for both the JSON check and
        // the decode.
        val body = response.body?.string().orEmpty()
        val reply = try {
            JSONObject(body)
        } catch (e: Exception) {
            // A body that is not JSON, including an empty one, fails with the HTTP status as the
            // message.
            throw ConvertException(response, "HTTP ${response.code}", e)
        }
        val code = reply.optString("code")
        val msg = reply.optString("msg")
        when {
            // The 5xx check runs first, so a 503 whose code is "200" still throws
            // ServerResponseException.
            response.code >= 500 -> throw ServerResponseException(response, msg)
            // The server's code travels as the exception tag.
            response.code !in 200..299 || code != "200" -> throw ResponseException(response, msg, tag = code)
        }
        // Prefers the Kotlin type stored on the request, which keeps generics and nullability,
        // over the Java Type.
        val serializer = response.request.kType?.let { serializer(it) } ?: serializer(succeed)
        @Suppress("UNCHECKED_CAST")
        return json.decodeFromString(serializer, body) as R
    }
}
