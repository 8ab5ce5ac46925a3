/*
 * Shows the about-us screen. initView binds the view model and an empty click holder to the
 * layout, applies the translucent top spacer and titles the shared title bar. Tapping the bar's
 * left button pops the navigation stack.
 */
package com.obnenia.feed.ui.fragment.setting

import android.os.Bundle
import com.example.lib_base.base.BaseFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.feed.viewmodel.FeedAboutUsViewModel
import com.obnenia.playlet.databinding.FragmentFeedAboutUsBinding
import me.hgj.jetpackmvvm.ext.nav

/**
 * 关于我们
 */
class FeedAboutUsFragment : BaseFragment<FeedAboutUsViewModel, FragmentFeedAboutUsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)

        mDatabind.include.titleBar.title = "关于我们"
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // In this document the screen is reached from the settings list, so going up
                // returns there.
                nav().navigateUp()
            }
        })
    }
    inner class ProxyClick {

    }

}
