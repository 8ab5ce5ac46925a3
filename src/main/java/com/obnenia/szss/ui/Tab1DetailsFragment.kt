/*
 * Shows one image from the navigation arguments with rounded corners, after switching the status
 * bar to a visible, transparent, light-mode style. The back button pops the back stack.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.utils.image.GlideUtils
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.databinding.FragmentTab1DetailsBinding
import me.hgj.jetpackmvvm.ext.nav

class Tab1DetailsFragment : BaseFragment<MarketViewModel, FragmentTab1DetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.setStatusBarVisibility(requireActivity(),true)
        // Colour int 0 is fully transparent, so content can show behind the status bar.
        BarUtils.setStatusBarColor(requireActivity(), 0)
        BarUtils.setStatusBarLightMode(requireActivity(),true)

        mDatabind.backBtn.setOnClickListener {
            nav().navigateUp()
        }

        arguments?.apply {
            val url = getString("url")
            // A missing url becomes the string "null" through toString; 8f is the rounding
            // argument.
            GlideUtils.loadRoundImage(requireContext(),url.toString(),mDatabind.titleImage,8f)
        }
    }

}
