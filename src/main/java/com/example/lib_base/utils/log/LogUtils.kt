/*
 * Drops every log unless BaseApplication.isDebug is set; d and ad go through Logger, with ad
 * adding an AD_LOG: prefix, while video uses Log.d with a fixed tag.
 */
package com.example.lib_base.utils.log

import android.util.Log
import com.example.lib_base.BaseApplication
import com.orhanobut.logger.Logger

object LogUtils {
    @JvmStatic
    fun d(log: Any) {
        if (BaseApplication.isDebug) Logger.d(log)
    }

    @JvmStatic
    fun video(log: String) {
        if (BaseApplication.isDebug) Log.d("DRAMA_LOG", log)
    }

    @JvmStatic
    fun ad(log: Any) {
        if (BaseApplication.isDebug) Logger.d("AD_LOG:$log")
    }
}
