// Stands in for drake Net's NetConverter: turns a response into the requested type. The default gives
// the body as a String or the Response itself; any other type needs a converter set in NetConfig.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string() as R?
            Response::class.java -> response as R?
            else -> throw ConvertException(response, "no converter for $succeed")
        }
    }
}
