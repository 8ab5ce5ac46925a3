/*
 * Displays the AppException's errorMsg after a fixed prefix in a toast.
 */
package com.obnenia.feed.viewmodel

import com.hjq.toast.Toaster
import me.hgj.jetpackmvvm.network.AppException

internal object WechatUserInfoErrorToast : (AppException) -> Unit by {
        Toaster.show("错误:${it.errorMsg}")
}
