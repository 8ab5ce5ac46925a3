/*
 * Shows the watch history as a list grouped by day. PlayletViewModel.getHistoryData(1) is called
 * on each resume here and whenever the shared isMainOnResume flag emits. A true historyDataResult
 * with rows copies them into showDataList, marks where each day starts and hands both to the
 * adapter. Tapping a row opens the details page with its dramaId, and clearing the history leaves
 * the screen once deletion succeeds.
 */
package com.obnenia.feed.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.model.BackFragmentInfoModel
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.time.TimeUtils
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.ui.adapter.HistoryListAdapter
import com.obnenia.feed.viewmodel.PlayletViewModel
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentHistoryBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 观看历史
 */
class HistoryFragment : BaseFragment<PlayletViewModel, FragmentHistoryBinding>() {
    private val historyAdapter: HistoryListAdapter by lazy { HistoryListAdapter() }
    /**
     * The click handler indexes this copy by adapter position, so it must stay the same list that
     * was submitted to the adapter.
     */
    private val showDataList: MutableList<HistoryInfo> = mutableListOf()

    private var showTimeText = ""
    /**
     * Positions of rows that start a new day; showTimeText holds the day text of the last such
     * row.
     */
    private var itemPositionList = mutableListOf<Int>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.listView.init(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
            historyAdapter,
            false
        )
        historyAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<HistoryInfo>{
            override fun onClick(
                adapter: BaseQuickAdapter<HistoryInfo, *>,
                view: View,
                position: Int
            ) {
                nav().navigateAction(R.id.action_history_to_details, Bundle().apply {
                    putInt("ID", showDataList[position].dramaId)
                })
            }

        })
    }

    override fun createObserver() {
        mViewModel.historyDataResult.observe(viewLifecycleOwner) {
            // A false result or an empty list leaves the rows already shown untouched.
            if (it && mViewModel.historyDataList.size > 0) {
                showDataList.clear()
                showDataList.addAll(mViewModel.historyDataList)
                setShowTimeList()
                historyAdapter.submitList(showDataList)
                historyAdapter.notifyDataSetChanged()
            }
        }

        appViewModel.isMainOnResume.observeInFragment(this) {
            mViewModel.getHistoryData(1)
        }
    }

    /**
     * Compares each row's day only with the previous header's day, so days A, A, B, B, A give
     * header positions 0, 2 and 4.
     */
    private fun setShowTimeList() {
        showTimeText = ""
        itemPositionList.clear()
        for (i in showDataList.indices) {
            val item = showDataList[i]
            val currentText = TimeUtils.getStringByFormat(item.watchedTime, TimeUtils.dateFormatYMD)
            if (showTimeText != currentText && !itemPositionList.contains(i)) {
                itemPositionList.add(i)
                showTimeText = currentText
            }
        }
        historyAdapter.setShowTimeItemList(itemPositionList)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getHistoryData(1)
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports this class name as the screen being left, with the flag set to true.
        appViewModel.backFragmentName.value = BackFragmentInfoModel(javaClass.name, true)
    }

    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun clearAllData() {
            mViewModel.deleteHistory {
                // On a false result the screen stays open with its current rows.
                if (it) {
                    nav().navigateUp()
                }
            }
        }
    }
}
