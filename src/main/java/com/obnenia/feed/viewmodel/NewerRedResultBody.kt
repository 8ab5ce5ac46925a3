/*
 * Returns a body block that fills the POST with the default network parameters.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

fun newerRedResultBody(): BodyRequest.() -> Unit = {
    params(NetParams.getDefault())
}
