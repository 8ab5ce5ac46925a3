package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

/**
 * Adds the group refresh parameters to the request, passing an empty first argument and the stored
 * group_type.
 */
private class GetNextRedParams(private val group_type: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getRedPaperGroupRefresh("", group_type))
    }
}
