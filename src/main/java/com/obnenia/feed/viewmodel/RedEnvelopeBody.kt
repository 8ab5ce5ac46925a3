/*
 * Returns a body block that sets the parameters built by NetParams.getChatGroupGetRedPaper from
 * hongbaoId and groupType.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

fun redEnvelopeBody(
    hongbaoId: String,
    groupType: String,
): BodyRequest.() -> Unit = {
    params(NetParams.getChatGroupGetRedPaper(hongbaoId, groupType))
}
