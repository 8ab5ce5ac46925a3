/*
 * Sets the bind parameters, built by NetParams.getBindALiPayInfo from userId, aLiPayOpenId and
 * authCode, on a BodyRequest so it can serve as a request block.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class BindALiPayDataBlock(private val userId: String, private val aLiPayOpenId: String, private val authCode: String) :
    Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getBindALiPayInfo(userId, aLiPayOpenId, authCode))
    }

}
