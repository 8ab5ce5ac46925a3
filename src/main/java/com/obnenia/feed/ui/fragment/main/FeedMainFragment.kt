/*
 * Builds the main screen from the app config's tab list. Each tab's content becomes a ViewPager2
 * page, and each tab gets a bottom navigation item whose order is its index. Nav selection, pager
 * position and the intentToMainTab index therefore all refer to the same position. After the tabs
 * are set up, it preloads ads and launches a coroutine that starts the short drama content SDK
 * only once the ad SDK has initialized. Resuming sets isMainOnResume, which HistoryFragment
 * observes to reload its list.
 */
package com.obnenia.feed.ui.fragment.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.interceptLongClick
import com.example.lib_base.model.TabData
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.google.android.material.navigation.NavigationBarView
import com.obnenia.feed.ext.FeedMainTabUtils
import com.obnenia.feed.ext.initMain
import com.obnenia.feed.viewmodel.FeedMainViewModel
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.utils.ADCacheUtils
import com.obnenia.playlet.databinding.FragmentFeedMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页
 */
class FeedMainFragment : BaseFragment<FeedMainViewModel, FragmentFeedMainBinding>() {

    private var selectedPosition = 0

    /**
     * Filled in initView and read later by the intentToMainTab observer to turn an index into a
     * menu item id; it stays empty if the config has no tabs.
     */
    private var tabs: List<TabData> = emptyList()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        val tabList = appViewModel.appConfigModel.value?.tabList ?: emptyList()
        tabs = FeedMainTabUtils.createTabDataList(tabList)

        // With no tabs, no pages or menu items are added and the selection listener is never
        // attached.
        if (tabs.isNotEmpty()) {
            // 配置ViewPager2
            mDatabind.viewPager.initMain(mActivity, ArrayList(tabs.mapNotNull { it.content }))

            // 配置底部导航按钮
            mDatabind.bottomNavigation.run {
                // The order argument is the tab index, which mItemSelectedListener reads back as
                // the pager position.
                tabs.forEachIndexed { index, tabData ->
                    menu.add(0, tabData.id, index, tabData.title).apply {
                        // An icon value of -1 leaves the item with only its title.
                        if (tabData.icon != -1) {
                            icon = context.getDrawable(tabData.icon)
                        }
                    }
                }
                setOnItemSelectedListener(mItemSelectedListener)

                interceptLongClick(tabs.map { it.id })
            }
        }

        initCsjContentSdk()

        initAD()

    }

    private val mItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        selectedPosition = item.order
        // With no adapter the count is 0, so every selection returns false and the highlight does
        // not move; with 3 pages, order 3 is rejected the same way.
        val itemCount = mDatabind.viewPager.adapter?.itemCount ?: 0

        // 添加有效性检查
        if (selectedPosition in 0..<itemCount) {
            mDatabind.viewPager.setCurrentItem(selectedPosition, false) // 关闭平滑滚动
            true
        } else {
            false
        }
    }

    /**
     * 初始化广告
     */
    private fun initAD() {
        ADCacheUtils.mediationPreloadAds(mActivity)
    }

    /**
     * 初始化短剧内容SDK
     */
    private fun initCsjContentSdk() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The content SDK is started only after the ad SDK reports success, checked every 500
            // ms, while this view lasts.
            while (!TTAdManagerHolder.isAdInitSuccess()) { // 等待广告sdk初始化完成
                delay(500)
            }
            val sdkConfig = DPSdkConfig.Builder()
                .debug(false)
                .build()
            DPSdk.init(requireActivity(), "SDK_DRAMA.json", sdkConfig)
            DPSdk.start { code, msg -> }
        }
    }

    override fun onResume() {
        super.onResume()

        appViewModel.isMainOnResume.value = true
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }

    override fun createObserver() {
        super.createObserver()

        // An index at or past the tab count is ignored; otherwise the pager and the bottom
        // navigation are both moved to that tab.
        appViewModel.intentToMainTab.observeInFragment(this) {
            if (it < tabs.size) {
                mDatabind.viewPager.setCurrentItem(it, false)
                mDatabind.bottomNavigation.selectedItemId = tabs[it].id
            }
        }
    }
}
