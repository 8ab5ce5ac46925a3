package com.example.lib_base.ext

import com.example.lib_base.BaseApplication

/**
 * dp to px at the screen density, unrounded.
 */
fun dpToPx(dp: Float): Float = dp * BaseApplication.context.resources.displayMetrics.density

/**
 * px to dp at the screen density, unrounded.
 */
fun pxToDp(px: Int): Float = px / BaseApplication.context.resources.displayMetrics.density

@JvmName("intPxToDp")
fun Int.pxToDp(): Float = pxToDp(this)
