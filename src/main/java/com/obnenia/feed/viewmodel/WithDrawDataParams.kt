/*
 * Fills any BodyRequest with NetParams' withdraw-info parameters; it takes no caller input.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

internal object WithDrawDataParams : (BodyRequest) -> Unit by {
        it.params(NetParams.getWithDrawInfo())
}
