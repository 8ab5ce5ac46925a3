/*
 * Builds the first tab: an image pager of three bundled pictures, four shortcut tiles that switch
 * the main tab through the app-wide view model, and a vertical list of market entries. initData
 * asks MarketViewModel to load its data. Each time mListDataResult emits, one entry is taken from
 * each of the four static lists and appended to mShowList. Tapping a row sends that entry's url,
 * title and desc to the details screen.
 */
package com.obnenia.szss.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseFragment
import com.obnenia.lib_ad.utils.RandomUtils
import com.obnenia.szss.MarketViewModel
import com.obnenia.szss.R
import com.obnenia.szss.adapter.RollViewPagerAdapter
import com.obnenia.szss.adapter.Tab1ListAdapter
import com.obnenia.szss.bean.ListInfoData
import com.obnenia.szss.databinding.Fragment1TabBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class Tab1Fragment : BaseFragment<MarketViewModel, Fragment1TabBinding>() {

    private val pictureList= arrayListOf(
        R.mipmap.pager_image1, R.mipmap.pager_image2, R.mipmap.pager_image3
    )

    /**
     * Backing list for the rows. It is only appended to and never cleared here, so each emission
     * adds four more entries.
     */
    private val mShowList = mutableListOf<ListInfoData.InfoData>()

    private var listAdapter :Tab1ListAdapter?=null
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.listView.layoutManager=LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        listAdapter=Tab1ListAdapter()
        mDatabind.listView.adapter=listAdapter

        listAdapter?.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<ListInfoData.InfoData> {
            override fun onClick(
                adapter: BaseQuickAdapter<ListInfoData.InfoData, *>,
                view: View,
                position: Int
            ) {
                // The row is looked up in mShowList, not in the adapter, so positions rely on the
                // adapter showing mShowList in the same order.
                val data=mShowList[position]
                nav().navigateAction(R.id.action_main_to_details, Bundle().apply {
                    putString("url",data.url)
                    putString("name",data.title)
                    putString("desc",data.desc)
                })
            }
        })

        listAdapter?.submitList(mShowList)


        mDatabind.item1bg.setOnClickListener {
            // Tiles map to tab indexes out of order: item1 picks 2, item2 picks 3, item3 picks 1
            // and item4 picks 0.
            appViewModel.intentToMainTab.value=2
        }

        mDatabind.item2bg.setOnClickListener {
            appViewModel.intentToMainTab.value=3
        }

        mDatabind.item3bg.setOnClickListener {
            appViewModel.intentToMainTab.value=1
        }

        mDatabind.item4bg.setOnClickListener {
            appViewModel.intentToMainTab.value=0
        }
    }

    override fun initData() {

        mViewModel.initData(requireContext())

        mViewModel.mListDataResult.observe(this){

            // Each list is indexed by RandomUtils.getRandomNum of its own size; the observed value
            // itself is not read.
            mShowList.add(MarketViewModel.mListData1[RandomUtils.getRandomNum(MarketViewModel.mListData1.size)])
            mShowList.add(MarketViewModel.mListData2[RandomUtils.getRandomNum(MarketViewModel.mListData2.size)])
            mShowList.add(MarketViewModel.mListData3[RandomUtils.getRandomNum(MarketViewModel.mListData3.size)])
            mShowList.add(MarketViewModel.mListData4[RandomUtils.getRandomNum(MarketViewModel.mListData4.size)])

            // A full refresh follows because the list was changed in place rather than
            // resubmitted.
            listAdapter?.notifyDataSetChanged()
        }

        mDatabind.pageImage.adapter= RollViewPagerAdapter(requireContext(), pictureList)

    }

}
