package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

/**
 * Same parameters as ChatGroupOneFeedMessageParams: NetParams.getDefault() only.
 */
internal val ChatGroupRefreshPageParams: BodyRequest.() -> Unit = {
    params(NetParams.getDefault())
}
