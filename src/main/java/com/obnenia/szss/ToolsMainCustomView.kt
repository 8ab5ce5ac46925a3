/*
 * Turns a ViewPager2 into the main screen with four fragment pages: positions 0 to 2 are
 * Tab1Fragment to Tab3Fragment, and any other position is UserCenterFragment. When swiping is
 * enabled, a page-change callback moves the BottomNavigationView's selection to match the page
 * shown. The pager is returned so the call can be chained.
 */
package com.obnenia.szss

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnenia.szss.ui.Tab1Fragment
import com.obnenia.szss.ui.Tab2Fragment
import com.obnenia.szss.ui.Tab3Fragment
import com.obnenia.szss.ui.UserCenterFragment

fun ViewPager2.initMain(
    activity: FragmentActivity,
    bottomNavigationView: BottomNavigationView,
    isUserInputEnabled: Boolean
): ViewPager2 {
    this.setUserInputEnabled(isUserInputEnabled)
    // With four pages, a limit of 4 covers every neighbour of any page, so all fragments stay
    // attached once created.
    this.offscreenPageLimit = 4
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    Tab1Fragment()
                }
                1 -> {
                    Tab2Fragment()
                }
                2 -> {
                    Tab3Fragment()
                }
                else -> UserCenterFragment()
            }
        }
    }
    // The callback is registered only when swiping is allowed. With swiping off, pages change only
    // from code, and this function does not update the bottom navigation.
    if (isUserInputEnabled) {
        this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        bottomNavigationView.selectedItemId = R.id.fragment1
                    }
                    1 -> {
                        bottomNavigationView.selectedItemId = R.id.fragment2
                    }
                    2 -> {
                        bottomNavigationView.selectedItemId = R.id.fragment3
                    }
                    else -> {
                        bottomNavigationView.selectedItemId = R.id.fragment4
                    }
                }
            }
        })
    }
    return this
}
