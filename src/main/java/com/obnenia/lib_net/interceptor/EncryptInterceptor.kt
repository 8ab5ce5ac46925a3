/*
 * Adds app_id and the installed app's version code as parameters to each request passed through
 * this interceptor.
 */
package com.obnenia.lib_net.interceptor

import com.blankj.utilcode.util.AppUtils
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

class EncryptInterceptor: RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.param("app_id", "YOUR_APP_ID")
        request.param("version", AppUtils.getAppVersionCode().toString())
    }
}
