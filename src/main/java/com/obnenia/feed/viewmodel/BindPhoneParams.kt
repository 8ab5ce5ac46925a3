/*
 * Holds a phone number and code, and when invoked applies NetParams' bind-phone parameters to the
 * given BodyRequest.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class BindPhoneParams(private val phone : String,private val code : String) : (BodyRequest) -> Unit {
        override fun invoke(request: BodyRequest) {
                request.params(NetParams.getBindPhone(phone,code))
        }
}
