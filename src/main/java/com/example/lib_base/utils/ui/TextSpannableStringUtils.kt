package com.example.lib_base.utils.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextSpannableStringUtils {

    /**
     * Colours text[start, end) with a "#RRGGBB" colour. A range outside the text leaves it plain.
     */
    @JvmStatic
    fun textColor(text: String, color: String, start: Int, end: Int): CharSequence {
        val spannable = SpannableString(text)
        if (start < 0 || end > text.length || start >= end) return spannable
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
