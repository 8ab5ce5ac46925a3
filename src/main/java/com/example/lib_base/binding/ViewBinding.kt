/*
 * Binding adapters that turn a Boolean layout attribute into view visibility, and a throttled
 * click listener for Kotlin callers.
 */
package com.example.lib_base.binding

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBinding {

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun visibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibleInvisible")
    fun visibleInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * A click listener that ignores clicks arriving within interval ms of the last accepted one.
 */
fun View.onSingleClick(interval: Long = 500L, onClick: (View) -> Unit) {
    // Held by this one listener, and rejected clicks leave it unchanged. With interval 500, clicks
    // at 1000, 1300 and 1600 ms run onClick at 1000 and 1600.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(it)
        }
    }
}
