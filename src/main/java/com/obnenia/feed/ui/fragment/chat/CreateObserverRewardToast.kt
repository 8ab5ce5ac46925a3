/*
 * Callback for a doubled chat group reward result; it ignores the result and only shows a success
 * toast.
 */
package com.obnenia.feed.ui.fragment.chat

import com.example.lib_base.model.chat_group.ChatGroupDoubleModel
import com.hjq.toast.Toaster

private object CreateObserverRewardToast : ((ChatGroupDoubleModel.Result) -> Unit) {
    override fun invoke(result: ChatGroupDoubleModel.Result) {
        Toaster.show("翻倍奖励领取成功")
    }
}
