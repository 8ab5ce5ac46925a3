// Stands in for drake Net's exceptions: NetException (a failed request) and those a converter throws
// for a reply it does not accept (ConvertException, ResponseException, ServerResponseException).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) :
    IOException(message ?: cause?.message, cause)

/** The body could not be turned into the requested type. */
open class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

/** The server answered with a result the app treats as a failure; message is the server's. */
open class ResponseException(val response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    NetException(response.request, message, cause)

/** The server failed (HTTP 5xx). */
open class ServerResponseException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)
