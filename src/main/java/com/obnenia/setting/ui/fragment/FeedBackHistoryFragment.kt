/*
 * Shows the user's past feedback entries as a list, where each entry opens its detail screen.
 * initView sets the title bar and the adapter, and initData asks the view model to fetch the
 * history. createObserver then either fills the adapter or switches it to an empty-state layout.
 */
package com.obnenia.setting.ui.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.setting.R
import com.obnenia.setting.databinding.FragmentFeedBackHistoryBinding
import com.obnenia.setting.ui.adapter.FeedBackHistoryAdapter
import com.obnenia.setting.viewmodel.FeedBackHistoryViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FeedBackHistoryFragment : BaseFragment<FeedBackHistoryViewModel, FragmentFeedBackHistoryBinding>() {
    private val feedBackHistoryAdapter: FeedBackHistoryAdapter by lazy { FeedBackHistoryAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        setTranslucent(mDatabind.flTranslucent)


        mDatabind.include.titleBar.setTitle("反馈记录")
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })
        initAdapter()
    }

    override fun initData() {
        mViewModel.requestFeedBackHistory()
    }

    private fun initAdapter(){
        // One column makes the grid a plain vertical list.
        mDatabind.rvHistory.init(GridLayoutManager(context,1),feedBackHistoryAdapter,false)

        feedBackHistoryAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position) ?: return@setOnItemClickListener
                // The detail screen receives the tapped entry's id under the key "ID".
                nav().navigateAction(R.id.action_feed_back_to_detail, Bundle().apply {
                    putInt("ID", data.id)
                })
            }
        }
    }

    override fun createObserver() {
        mViewModel.feedBackHistoryData.observe(viewLifecycleOwner, Observer {
            // A null or empty result turns on the adapter's state view with the empty layout
            // instead of submitting a list; otherwise the entries are submitted.
            if (it.data.isNullOrEmpty()){
                feedBackHistoryAdapter.isStateViewEnable = true
                feedBackHistoryAdapter.setStateViewLayout(mActivity, R.layout.empty_view)
            }else {
                feedBackHistoryAdapter.submitList(it.data)
            }
        })
    }

    /**
     * Empty holder that is still assigned to the binding's click variable in initView.
     */
    inner class ProxyClick
}
