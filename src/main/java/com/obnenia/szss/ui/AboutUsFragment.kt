/*
 * Shows an about screen. It binds the shared MarketViewModel and an empty click holder to the
 * layout, sets the title bar text, and pops the back stack when the title bar's left button is
 * pressed.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import com.example.lib_base.base.BaseFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.databinding.FragmentAboutUsBinding
import me.hgj.jetpackmvvm.ext.nav

class AboutUsFragment : BaseFragment<MarketViewModel, FragmentAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)

        mDatabind.include.titleBar.title = "关于我们"
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })
    }


    /**
     * Has no handlers; it only gives the layout's click variable an object.
     */
    inner class ProxyClick {}
}
