/*
 * Request hook that holds an ecpm string and passes it to NetParams to add drama-reward parameters
 * to the body.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal class GoldRewardParams(private val ecpm: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getDramaRewardParam(ecpm))
    }
}
