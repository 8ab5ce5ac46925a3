/*
 * A handler for a scope and an error that ignores both and shows one fixed toast message.
 */
package com.obnenia.feed.viewmodel

import com.drake.net.scope.AndroidScope
import com.hjq.toast.Toaster

private object DoubleRedPaperErrorHandler : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        Toaster.show("翻倍奖励领取失败")
    }
}
