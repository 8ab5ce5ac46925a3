package com.example.lib_base.utils.qmui

import com.example.lib_base.BaseApplication

object QMUIDisplayHelper {

    /**
     * dp to px at the screen density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dpValue: Int): Int =
        (dpValue * BaseApplication.context.resources.displayMetrics.density + 0.5f).toInt()
}
