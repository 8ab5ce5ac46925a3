/*
 * Shows the items from all four mListData lists in a two-column grid, in random order, and opens
 * the details screen for a tapped item. initView wires listAdapter to mShowList, and initData
 * starts loading. Each mListDataResult emission then rebuilds and reshuffles mShowList in place,
 * so the order changes on every emission.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.MarketViewModel.Companion.mListData1
import com.obnenia.szss.MarketViewModel.Companion.mListData2
import com.obnenia.szss.MarketViewModel.Companion.mListData3
import com.obnenia.szss.MarketViewModel.Companion.mListData4
import com.obnenia.szss.R
import com.obnenia.szss.adapter.Tab3ListAdapter
import com.obnenia.szss.bean.ListInfoData
import com.obnenia.szss.databinding.Fragment3TabBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class Tab3Fragment : BaseFragment<MarketViewModel, Fragment3TabBinding>() {

    private var listAdapter: Tab3ListAdapter? = null
    /**
     * Holds all four mListData lists combined and shuffled. It is the list handed to listAdapter
     * and read by the click handler.
     */
    private val mShowList: MutableList<ListInfoData.InfoData> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        listAdapter = Tab3ListAdapter()
        mDatabind.listView.adapter = listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mShowList[position]
            nav().navigateAction(R.id.action_main_to_details, Bundle().apply {
                putString("url", data.url)
                putString("name", data.title)
                putString("desc", data.desc)
            })
        }
        listAdapter?.submitList(mShowList)
    }


    override fun initData() {
        mViewModel.initData(requireContext())
        // The emitted value is unused, and the four lists are read from the MarketViewModel
        // companion.
        mViewModel.mListDataResult.observe(this) {
            mShowList.clear()
            mShowList.addAll(mListData1)
            mShowList.addAll(mListData2)
            mShowList.addAll(mListData3)
            mShowList.addAll(mListData4)
            // The list is shuffled before notifying, so the adapter draws the same order that the
            // click handler reads.
            mShowList.shuffle()
            listAdapter?.notifyDataSetChanged()
        }
    }
}
