// Stands in for drake Net's RequestInterceptor: edits every request (e.g. adds params) before it is built.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
