/*
 * Puts the parameters from NetParams.getPhoneMessage for the given phone onto a BodyRequest, so it
 * can serve as a request block.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class GetPhoneMessageBlock(private val phone: String) :
    Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getPhoneMessage(phone))
    }

}
