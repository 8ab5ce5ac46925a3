/*
 * Sets up a ViewPager2 to show a fixed list of fragments as pages with swiping turned off, and
 * returns the same pager so the call can be chained.
 */
package com.obnenia.feed.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.initMain(
    activity: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2 {
    // With swiping off, pages change only when code sets the current item.
    isUserInputEnabled = false

    // Keeps every page alive offscreen, so with four fragments none is destroyed when switching.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment {
            // 兜底：返回一个占位 Fragment，避免 crash
            return if (position < fragments.size) fragments[position] else Fragment()
        }
    }
    return this
}
