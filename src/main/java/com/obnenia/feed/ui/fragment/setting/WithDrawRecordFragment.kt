/*
 * Shows a list of withdrawal records under a title bar that navigates up. initView builds the
 * list, then initData sets light status bar mode and asks the view model to load. createObserver
 * pushes each result's txianList into the adapter. When that list is null or empty, it first
 * switches on an empty-state layout.
 */
package com.obnenia.feed.ui.fragment.setting

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.feed.ui.adapter.WithDrawRecordAdapter
import com.obnenia.feed.viewmodel.WithDrawRecordViewModel
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentWithDrawRecordBinding
import me.hgj.jetpackmvvm.ext.nav

class WithDrawRecordFragment : BaseFragment<WithDrawRecordViewModel, FragmentWithDrawRecordBinding>() {
    private val recordAdapter by lazy { WithDrawRecordAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)
        initAdapter()
        mDatabind.include.titleBar.title = "提现记录"
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })
    }

    override fun initData() {
        // Applied once at load, unlike the settings screen, which reapplies it on every resume.
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
        mViewModel.getData()
    }

    private fun initAdapter() {
        mDatabind.rvWithDrawRecord.init(GridLayoutManager(context, 1), recordAdapter,false)
        recordAdapter.run {
            setOnItemClickListener { _, _, i ->
                val itemData = getItem(i)
            }
        }
    }

    override fun createObserver() {
        mViewModel.recordData.observe(viewLifecycleOwner) {
            // A null list is treated the same as an empty one. The state view is configured before
            // submitList so that the null or empty list is shown with empty_view.
            if (it.txianList.isNullOrEmpty()) {
                // 无记录时显示空视图
                recordAdapter.isStateViewEnable = true
                recordAdapter.setStateViewLayout(mActivity,R.layout.empty_view)
                recordAdapter.submitList(it.txianList)
            } else {
                recordAdapter.submitList(it.txianList)
            }
        }
    }

    inner class ProxyClick {

    }

}
