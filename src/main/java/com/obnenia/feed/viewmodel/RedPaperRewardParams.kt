/*
 * Single shared request hook that adds the parameters from NetParams.getWithDrawInfo to a
 * BodyRequest body.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal object RedPaperRewardParams : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getWithDrawInfo())
    }
}
