/*
 * Suspends for four seconds, then dismisses the shared loading dialog.
 */
package com.obnenia.feed.viewmodel

import com.obnenia.feed.utils.LoadingDialogUtils
import kotlinx.coroutines.delay

private suspend fun dismissLoadingAfterDelay() {
    delay(4000)
    LoadingDialogUtils.dismissLoading()
}
