/*
 * Holds a check for URLs that returns them only when they have no lowercase letters.
 */
package com.obnenia.feed.utils

import android.text.TextUtils
import kotlin.text.Regex

object WebViewHelper {
    private const val WORD_REGEX = "[a-z]"

    fun filterTitleWithLowerLetter(url: String): String {
        // For example, "ABC" is returned as is, while "Abc" or "" gives "".
        return if (!TextUtils.isEmpty(url) && !Regex(WORD_REGEX).containsMatchIn(url)) {
            url
        } else ""
    }

    /**
     * 用于跳转web识别现在是否有网络
     */
    const val ERROR_DESCRIPTION = "net::ERR_INTERNET_DISCONNECTED"
}
