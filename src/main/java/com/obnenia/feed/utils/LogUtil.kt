package com.obnenia.feed.utils

import android.util.Log
import com.example.lib_base.BaseApplication

/**
 * feed's debug log with a tag; like lib_base's LogUtils, it prints only while BaseApplication.isDebug.
 */
object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (BaseApplication.isDebug) Log.d(tag, msg)
    }
}
