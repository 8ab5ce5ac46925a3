package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

/**
 * A stateless singleton initializer that fills any body request with the default parameter set
 * from NetParams.
 */
private object NewerRedOutDateDefaultParams : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getDefault())
    }
}
