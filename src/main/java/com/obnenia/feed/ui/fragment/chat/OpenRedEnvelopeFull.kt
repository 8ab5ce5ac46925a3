/*
 * Action for opening a small red envelope in ChatGroupFragment. It calls showFull first, so that
 * call happens even when the envelope cannot be taken. It then requests type 1 only if
 * checkRedIsCanTake accepts mRedEnvelopeBean.
 */
package com.obnenia.feed.ui.fragment.chat

import com.obnenia.feed.utils.LogUtil

/**
 * 打开小额红包
 */
private class OpenRedEnvelopeFull(
    private val owner: ChatGroupFragment,
) : (() -> Unit) {

    override fun invoke() {
        owner.mViewModel.showFull(owner.mActivity, "聊天群小额红包")
        if (!owner.checkRedIsCanTake(owner.mRedEnvelopeBean)) {
            LogUtil.d("ChatGroupFragment", "can_click_take_not!")
            return
        }
        LogUtil.d("ChatGroupFragment", "can_click_take!")
        owner.requestTakeRedEnvelope(1)
    }
}
