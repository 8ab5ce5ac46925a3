/*
 * Suspends four seconds, then dismisses the shared loading dialog.
 */
package com.obnenia.feed.viewmodel

import com.obnenia.feed.utils.LoadingDialogUtils
import kotlinx.coroutines.delay

suspend fun dismissLoadingAfterNewerRedResult() {
    delay(4000)
    LoadingDialogUtils.dismissLoading()
}
