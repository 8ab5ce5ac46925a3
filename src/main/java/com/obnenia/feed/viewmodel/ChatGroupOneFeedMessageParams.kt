/*
 * Request block that adds only the NetParams.getDefault() parameters to a body request.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal val ChatGroupOneFeedMessageParams: BodyRequest.() -> Unit = {
    params(NetParams.getDefault())
}
