/*
 * Lists the settings entries and routes taps on them. initView sets up the list, then initData
 * asks the view model to load. createObserver passes each loaded result's oneList to the adapter,
 * so rows appear only after that load. A tap looks up the row by its position and dispatches on
 * the row's id string, either opening a web page or following a navigation action.
 */
package com.obnenia.feed.ui.fragment.setting

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.web.WebActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.feed.ui.adapter.FeedSettingAdapter
import com.obnenia.feed.viewmodel.FeedSettingViewModel
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentFeedSettingBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FeedSettingFragment : BaseFragment<FeedSettingViewModel, FragmentFeedSettingBinding>() {
    /**
     * Lazy, so the adapter is built on first use in initAdapter, and that same instance later
     * receives the lists from the observer.
     */
    private val settingAdapter by lazy { FeedSettingAdapter() }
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

    override fun initData() {
        mViewModel.getData()
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on each resume rather than once, so light status bar mode comes back when the
        // user returns from another screen.
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }

    private fun initAdapter() {
        mDatabind.rvSetting.init(GridLayoutManager(context, 1), settingAdapter,false)
        settingAdapter.run {
            setOnItemClickListener { _, _, i ->
                val itemData = getItem(i)?:return@setOnItemClickListener
                when (itemData.id) {
                    // 网页类条目
                    "5","4","7" -> WebActivity().start(mActivity, itemData.text,itemData.url)
                    "3" -> nav().navigateAction(R.id.action_feed_setting_to_about_us)
                    "260" -> nav().navigateAction(R.id.action_feed_setting_to_with_draw_record)
                    "9" -> nav().navigateAction(R.id.action_feed_setting_to_logout)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.settingData.observe(viewLifecycleOwner) {
            settingAdapter.submitList(it.oneList)
        }
    }

    inner class ProxyClick {

    }

}
