package com.example.lib_base.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the layout manager and adapter. isScroll = false turns off nested scrolling, for lists
 * inside a scrolling parent.
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}
