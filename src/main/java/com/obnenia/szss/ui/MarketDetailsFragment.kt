/*
 * Shows one market entry's image, name and description, taken from the navigation arguments, with
 * a back button that pops the back stack.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.utils.image.GlideUtils
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.databinding.FragmentMarketDetailsBinding
import me.hgj.jetpackmvvm.ext.nav

class MarketDetailsFragment : BaseFragment<MarketViewModel, FragmentMarketDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backBtn.setOnClickListener {
            nav().navigateUp()
        }

        // Without arguments, no view is filled in. The url, name and desc keys match those
        // Tab1Fragment puts in its bundle.
        arguments?.apply {
            val url = getString("url")
            val name = getString("name")
            val desc = getString("desc")

            mDatabind.desc.text = desc
            mDatabind.name.text = name
            GlideUtils.loadImage(requireContext(), url.toString(), mDatabind.titleImage)
        }

    }
}
