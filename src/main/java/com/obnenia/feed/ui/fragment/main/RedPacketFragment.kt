/*
 * Red packet page whose view needs no setup; its only behavior is switching the status bar to
 * light mode every time it resumes.
 */
package com.obnenia.feed.ui.fragment.main

import android.os.Bundle
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.obnenia.feed.viewmodel.FeedMainViewModel
import com.obnenia.playlet.databinding.FragmentRedPacketBinding

/**
 * 红包页面
 */
class RedPacketFragment : BaseFragment<FeedMainViewModel, FragmentRedPacketBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }
}
