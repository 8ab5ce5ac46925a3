/*
 * Action that picks a label from the owner's groupType and passes it to showReward, so the reward
 * is tagged by group kind.
 */
package com.obnenia.feed.ui.fragment.chat

/**
 * 打开红包时展示奖励
 */
private class OpenRedEnvelopeReward(
    private val owner: ChatGroupFragment,
    private val isNewerRed: Boolean
) : (() -> Unit) {

    override fun invoke() {
        // Group 1 splits on isNewerRed (true gives the newcomer-envelope label); 2 and 3 have
        // fixed labels, and any other value falls to the last one.
        val type = when (owner.groupType) {
            1 -> if (isNewerRed) {
                "新人好礼群领新人红包"
            } else {
                "新人好礼群领红包"
            }

            2 -> "同城红包群领红包"

            3 -> "拼手速群领红包"

            else -> "拼运气群群领红包"
        }
        owner.mViewModel.showReward(owner.mActivity, type)
    }
}
