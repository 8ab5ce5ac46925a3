/*
 * Shows a category column beside an item list for the selected category, and opens the details
 * screen with url, name and desc when an item is tapped. mShowList is handed to listAdapter once,
 * and after that it is only changed in place and followed by notifyDataSetChanged. Three paths
 * refill it: a category row click, each mListDataResult emission, and an intentToMainTab event.
 * The selected index lives in classifyListAdapter, so the data observer reads it from there.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.getAppViewModel
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.MarketViewModel.Companion.mListData1
import com.obnenia.szss.MarketViewModel.Companion.mListData2
import com.obnenia.szss.MarketViewModel.Companion.mListData3
import com.obnenia.szss.MarketViewModel.Companion.mListData4
import com.obnenia.szss.R
import com.obnenia.szss.adapter.Tab2ClassifyListAdapter
import com.obnenia.szss.adapter.Tab2ListAdapter
import com.obnenia.szss.bean.ListInfoData
import com.obnenia.szss.databinding.Fragment2TabBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class Tab2Fragment : BaseFragment<MarketViewModel, Fragment2TabBinding>() {
    private var classifyListAdapter: Tab2ClassifyListAdapter? = null
    private var listAdapter: Tab2ListAdapter? = null

    /**
     * Order matters: a row's position selects the matching mListData list in the click and
     * intentToMainTab handlers (0 → mListData1 … 3 → mListData4).
     */
    private val classifyItemList = arrayListOf("航天", "自然", "教育", "文史")
    /**
     * Every refill clears this list, adds the chosen items and then notifies listAdapter, so the
     * positions the click handler reads line up with the rows shown.
     */
    private val mShowList: MutableList<ListInfoData.InfoData> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.classifyListView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        classifyListAdapter = Tab2ClassifyListAdapter()
        mDatabind.classifyListView.adapter=classifyListAdapter
        classifyListAdapter?.submitList(classifyItemList)
        // The when has no else branch, so any position outside 0..3 would leave mShowList empty.
        // With four category rows that cannot happen from a click.
        classifyListAdapter?.setOnItemClickListener { adapter, view, position ->
            classifyListAdapter?.setSelectItem(position)
            classifyListAdapter?.notifyDataSetChanged()
            // Clearing first stops a second click from appending one category's items after
            // another's.
            mShowList.clear()
            when (position) {
                0 -> mShowList.addAll(mListData1)
                1 -> mShowList.addAll(mListData2)
                2 -> mShowList.addAll(mListData3)
                3 -> mShowList.addAll(mListData4)
            }
            listAdapter?.notifyDataSetChanged()
        }

        mDatabind.listView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        listAdapter = Tab2ListAdapter()
        mDatabind.listView.adapter=listAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mShowList[position]
            // The item title is sent under the key "name", not "title".
            nav().navigateAction(R.id.action_main_to_details, Bundle().apply {
                putString("url", data.url)
                putString("name", data.title)
                putString("desc", data.desc)
            })
        }
        // The list is still empty at this point and fills when the first mListDataResult arrives.
        listAdapter?.submitList(mShowList)
        // Loaded with the view, not when the tab is first shown: a home card picks the category before that.
        loadData()
    }


    private fun loadData() {
        // The lists are loaded before the observers are registered. The observers read the
        // companion mListData lists rather than the emitted value.
        mViewModel.initData(requireContext())
        // Each result shows the selected category's items, with the same mapping as a row click.
        mViewModel.mListDataResult.observe(this) {
            mShowList.clear()
            mShowList.addAll(listOf(mListData1, mListData2, mListData3, mListData4)
                .getOrElse(classifyListAdapter?.selectPosition ?: 0) { emptyList() })
            listAdapter?.notifyDataSetChanged()
        }

        // The index comes from the app-wide view model, so another screen can switch this tab's
        // category. An out-of-range value is still passed to setSelectItem but leaves the item
        // list empty.
        getAppViewModel().intentToMainTab.observeInFragment(this) {
            classifyListAdapter?.setSelectItem(it)
            classifyListAdapter?.notifyDataSetChanged()
            mShowList.clear()
            when (it) {
                0 -> mShowList.addAll(mListData1)
                1 -> mShowList.addAll(mListData2)
                2 -> mShowList.addAll(mListData3)
                3 -> mShowList.addAll(mListData4)
            }
            listAdapter?.notifyDataSetChanged()
        }
    }
}
