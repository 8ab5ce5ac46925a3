/*
 * Keeps a view pager and a bottom navigation bar in step. Picking a menu item jumps the pager to
 * the matching page without animation, and an app-wide event moves both to the second tab. All of
 * this is set up in initView, which passes the bar to initMain before it attaches the listener.
 */
package com.obnenia.market

import android.os.Bundle
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.interceptLongClick
import com.google.android.material.navigation.NavigationBarView
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.R
import com.obnenia.szss.databinding.FragmentMarketBinding
import com.obnenia.szss.initMain

class MarketFragment : BaseFragment<MarketViewModel, FragmentMarketBinding>() {
    /**
     * Menu ids in page order. Index i must match the page index the listener uses for that id,
     * because the event handler pairs page 1 with tabs[1].
     */
    private val tabs = listOf(
        R.id.fragment1, R.id.fragment2,
        R.id.fragment3,R.id.fragment4

    )
    override fun initView(savedInstanceState: Bundle?) {
        // A null tint list draws the menu icons in their own drawable colors instead of one shared
        // tint.
        mDatabind.bottomNavigation.itemIconTintList = null
        mDatabind.viewPager.initMain(mActivity, mDatabind.bottomNavigation,false)
        mDatabind.bottomNavigation.setOnItemSelectedListener(mItemSelectedListener)
        mDatabind.bottomNavigation.interceptLongClick(tabs)
        appViewModel.intentToMainTab.observeInFragment(this) {
            mDatabind.viewPager.setCurrentItem(1, false)
            mDatabind.bottomNavigation.selectedItemId = tabs[1]
        }

    }
    private val mItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        return@OnItemSelectedListener when (item.itemId) {
            R.id.fragment1 -> {
                mDatabind.viewPager.setCurrentItem(0, false)
                true
            }
            R.id.fragment2 -> {
                mDatabind.viewPager.setCurrentItem(1, false)
                true
            }

            R.id.fragment3 -> {
                mDatabind.viewPager.setCurrentItem(2, false)
                true
            }
            R.id.fragment4 -> {
                mDatabind.viewPager.setCurrentItem(3, false)
                true
            }
            else -> false
        }
    }



}
