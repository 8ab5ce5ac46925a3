/*
 * Shows the user ID and a single-column list of menu items, and turns taps on items into
 * navigation by item id. initView asks the view model for items with getMineItem(1) and sets up
 * the list. initData submits each mineItemResult to userAdapter.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.R
import com.obnenia.szss.adapter.UserCenterAdapter
import com.obnenia.szss.databinding.FragmentUserCenterBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UserCenterFragment: BaseFragment<MarketViewModel, FragmentUserCenterBinding>() {

    private val userAdapter: UserCenterAdapter by lazy { UserCenterAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getMineItem(1)
        mDatabind.userId.text = UserUtils.getUserID()
        mDatabind.listView.init(GridLayoutManager(mActivity, 1), userAdapter, false)
        userAdapter.setOnItemClickListener { _, _, position ->
            val data=userAdapter.getItem(position) ?: return@setOnItemClickListener
            // Only ids 2, 3 and 10 lead anywhere. Any other item id does nothing when tapped.
            when (data.id) {
                2 -> nav().navigateAction(R.id.action_main_to_feedback)
                3 -> nav().navigateAction(R.id.action_main_to_about)
                10 -> nav().navigateAction(R.id.action_main_to_setting)
            }
        }
    }

    override fun initData() {
        // Tying the observer to viewLifecycleOwner stops updates once this fragment's view is
        // destroyed.
        mViewModel.mineItemResult.observe(viewLifecycleOwner) {
            userAdapter.submitList(it)
        }
    }
}
