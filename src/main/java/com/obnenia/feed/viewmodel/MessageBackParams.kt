package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

/**
 * A request initializer that fills the body request with send-message parameters built only from
 * the stored group_type.
 */
private class MessageBackParams(private val group_type: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getChatGroupSendMessage(group_type))
    }
}
