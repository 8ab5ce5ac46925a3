/*
 * A function object that can be used wherever a BodyRequest block is expected. It adds the
 * parameters that NetParams.getRedPaperGroupRefresh builds from its stored type and groupType.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class ChatGroupPageDataParams(private val type: String, private val groupType: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getRedPaperGroupRefresh(type, groupType))
    }
}
