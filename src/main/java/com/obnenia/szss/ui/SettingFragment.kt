/*
 * Builds the settings screen as a one-column list of items fetched through MarketViewModel.
 * initView binds the layout and wires the adapter. initData then requests the items with argument
 * 2 and observes mineItemResult, submitting each emitted list to the adapter. Taps are routed by
 * item id to either a web page or the logout screen.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.web.WebActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.R
import com.obnenia.szss.adapter.UserCenterAdapter
import com.obnenia.szss.databinding.FragmentSettingBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SettingFragment : BaseFragment<MarketViewModel, FragmentSettingBinding>() {

    // 设置适配器
    private val settingAdapter: UserCenterAdapter by lazy { UserCenterAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)

        initAdapter()

        mDatabind.include.titleBar.title = "设置"
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })

    }

    override fun createObserver() {}

    override fun initData() {

        mViewModel.getMineItem(2)

        mViewModel.mineItemResult.observe(this@SettingFragment) {
            // 设置数据
            settingAdapter.submitList(it)
        }


    }


    private fun initAdapter() {
        // 设置设置列表
        mDatabind.rvUser.init(
            GridLayoutManager(context, 1),
            settingAdapter,
            false
        )
        // 设置点击事件
        settingAdapter.setOnItemClickListener { _, _, position ->
            settingAdapter.getItem(position)?.run {
                // Ids 4, 5 and 7 start WebActivity with the item's text and url, 9 navigates to
                // the logout screen, and any other id is ignored.
                when (id) {
                    4, 5, 7 -> {
                        WebActivity().start(mActivity, text, url)
                    }

                    9 -> {
                        // 跳转注销页面
                        nav().navigateAction(
                            R.id.action_setting_to_logout
                        )
                    }
                }
            }
        }
    }


    inner class ProxyClick {}
}
