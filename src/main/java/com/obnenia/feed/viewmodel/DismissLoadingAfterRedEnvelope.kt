/*
 * Closes the shared loading dialog after a four-second suspending delay.
 */
package com.obnenia.feed.viewmodel

import com.obnenia.feed.utils.LoadingDialogUtils
import kotlinx.coroutines.delay

suspend fun dismissLoadingAfterRedEnvelope() {
    delay(4000)
    LoadingDialogUtils.dismissLoading()
}
