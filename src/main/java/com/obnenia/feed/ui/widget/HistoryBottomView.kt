/*
 * Shows a horizontal strip of up to ten recent viewing-history entries, each opening a details
 * page when tapped, plus a click handler that opens the full history screen. init sets up the
 * binding, the adapter and the list. updateLayout then refills the backing list that both the
 * adapter and the tap handler read.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.lib_base.base.BaseConstrainLayout
import com.example.lib_base.ext.init
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.ui.adapter.HistoryListAdapter
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ViewHistoryBottomBinding

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HistoryBottomView : BaseConstrainLayout<ViewHistoryBottomBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var historyAdapter: HistoryListAdapter
    /**
     * The adapter shows this list, and the item click listener reads it, so a tapped position
     * indexes the same entry the row shows.
     */
    private val showDataList by lazy { mutableListOf<HistoryInfo>() }

    override fun getLayoutId() = R.layout.view_history_bottom

    override fun init(context: Context, attrs: AttributeSet?) {

        // Gives the layout's click binding this proxy as its handler object.
        mDatabind.click = ProxyClick()


        historyAdapter = HistoryListAdapter()
        mDatabind.listView.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), historyAdapter,false)
        historyAdapter.setOnItemClickListener { _, view, position ->
            view.nav().navigateAction(R.id.action_playlet_to_details, Bundle().apply { putInt("ID", showDataList[position].dramaId) })
        }
    }


    inner class ProxyClick {
        fun toHistoryPage(view: View) {
            view.nav().navigateAction(R.id.action_playlet_to_history)
        }
    }

    /**
     * Must run after init has created historyAdapter, because the property is lateinit.
     */
    fun updateLayout(list: List<HistoryInfo>){
        showDataList.clear()
        // Keeps only the first ten entries. With 15 items, indices 0 to 9 are kept; 4 items are
        // all kept; an empty list leaves the strip empty. Elements are copied into showDataList,
        // so later changes to the caller's list do not reach the view.
        showDataList.addAll(list.subList(0, if (list.size <= 10) list.size else 10))
        historyAdapter.submitList(showDataList)
        // Redraws every row once the list has been handed over.
        historyAdapter.notifyDataSetChanged()
    }


}
