/*
 * Wraps a scrolling child in a vertical layout with a hidden header at index 0.
 * onInterceptTouchEvent takes over a downward drag only when the last child cannot scroll further
 * up. onTouchEvent then starts the refresh when the finger lifts, and setRefreshing sets both the
 * refreshing flag and the header's visibility. While refreshing is true or refresh is disabled, no
 * touch is intercepted, so the listener cannot fire again until setRefreshing(false) is called.
 */
package com.obnenia.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.obnenia.playlet.databinding.BasePullToRefreshBinding

/**
 * A vertical layout around one scrolling child: pulling down while the child is at its top shows the
 * base_pull_to_refresh header and calls the refresh listener; setRefreshing(false) hides the header again.
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false so that init can place the header at index 0, ahead of any
     * child added from XML.
     */
    private val header = BasePullToRefreshBinding.inflate(LayoutInflater.from(context), this, false)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enabledRefresh = true
    private var refreshing = false
    private var downY = 0f
    private var onRefresh: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        header.root.visibility = View.GONE
        addView(header.root, 0)
    }

    fun setEnabledRefresh(enabled: Boolean) {
        enabledRefresh = enabled
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        header.root.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enabledRefresh || refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val content = getChildAt(childCount - 1)
                // Example: with a slop of 8 px, a finger moving from y=100 to y=109 counts as a
                // pull. A missing child gives null, which is not equal to false, so nothing is
                // intercepted.
                if (ev.y - downY > touchSlop && content?.canScrollVertically(-1) == false) return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The refresh starts on the finger's lift, not during the move, and is skipped if a
        // refresh is already running.
        if (event.actionMasked == MotionEvent.ACTION_UP && enabledRefresh && !refreshing) {
            setRefreshing(true)
            onRefresh?.invoke()
        }
        return true
    }
}
