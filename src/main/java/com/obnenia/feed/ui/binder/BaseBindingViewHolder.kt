/*
 * Holds a data binding inside a RecyclerView holder whose item view is the binding's root.
 */
package com.obnenia.feed.ui.binder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseBindingViewHolder<T : ViewDataBinding>(t: T) : RecyclerView.ViewHolder(t.root) {
    protected val binding: T = t

    val itemBinding: T?
        get() = binding
}
