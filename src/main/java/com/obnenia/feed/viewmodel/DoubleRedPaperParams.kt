/*
 * A request initializer that, when invoked, fills a body request with the double-reward parameters
 * built from the stored dID and groupName.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.request.BodyRequest
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

private class DoubleRedPaperParams(private val dID: String, private val groupName: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.params(NetParams.getChatGroupDoubleRedPaper(dID, groupName))
    }
}
