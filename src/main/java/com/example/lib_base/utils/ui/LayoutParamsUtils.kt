package com.example.lib_base.utils.ui

import android.view.View
import android.view.ViewGroup

object LayoutParamsUtils {

    /**
     * Sets the view's height in px, keeping its width. A view without layout params gets
     * MATCH_PARENT width.
     */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams
        if (params == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        } else {
            params.height = height
            view.layoutParams = params
        }
    }
}
