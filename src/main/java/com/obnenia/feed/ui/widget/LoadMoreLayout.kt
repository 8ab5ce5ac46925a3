package com.obnenia.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the drama list and asks for the next page when it is scrolled to its end. The listener runs once until
 * finishLoadMore; pull-to-refresh is not offered (setEnableRefresh only records the flag).
 */
class LoadMoreLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var enableRefresh = false
    private var enableLoadMore = false
    private var loading = false
    private var listener: ((LoadMoreLayout) -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (enableLoadMore && !loading && dy > 0 && !recyclerView.canScrollVertically(1)) {
                loading = true
                listener?.invoke(this@LoadMoreLayout)
            }
        }
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    fun setOnLoadMoreListener(listener: (LoadMoreLayout) -> Unit) {
        this.listener = listener
    }

    fun finishLoadMore() {
        loading = false
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
