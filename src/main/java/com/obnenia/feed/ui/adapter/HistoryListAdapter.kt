package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.lib_base.utils.time.TimeUtils
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.playlet.databinding.ItemDetailsHistoryBinding
import com.obnenia.playlet.databinding.ItemSynopsisHistoryBinding

class HistoryListAdapter : BaseMultiItemAdapter<HistoryInfo>() {

    /**
     * Adapter positions whose row shows a date header above it.
     */
    private var itemPositionList: List<Int> = mutableListOf()

    init {
        addItemType(SYNOPSIS_SCAN_TYPE,
            object : OnMultiItemAdapterListener<HistoryInfo, SynopsisScanVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SynopsisScanVH {
                    val binding =
                        ItemSynopsisHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
                    return SynopsisScanVH(binding)
                }

                override fun onBind(holder: SynopsisScanVH, position: Int, item: HistoryInfo?) {
                    holder.viewBinding.apply {
                        data = item
                        executePendingBindings()
                    }
                }
            })
            .addItemType(DETAILS_SCAN_TYPE,
                object : OnMultiItemAdapterListener<HistoryInfo, DetailsScanVH> {

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): DetailsScanVH {
                        val binding = ItemDetailsHistoryBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return DetailsScanVH(binding)
                    }

                    // Details rows take the full width when the layout manager has spans.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }

                    override fun onBind(holder: DetailsScanVH, position: Int, item: HistoryInfo?) {
                        item ?: return
                        holder.viewBinding.apply {
                            data = item
                            executePendingBindings()

                            // Only listed positions get a header. The label is "今天" or "昨天" for
                            // today or yesterday, otherwise a year-month-day date.
                            if (itemPositionList.contains(position)) {
                                timeLayout.visibility = View.VISIBLE
                                timeTv.text = if (TimeUtils.isToday(item.watchedTime)) "今天" else if (TimeUtils.isYesterday(item.watchedTime)) "昨天" else TimeUtils.getStringByFormat(
                                    item.watchedTime,
                                    TimeUtils.dateFormatYMD
                                )
                            } else {
                                timeLayout.visibility = View.GONE
                            }
                        }
                    }
                })
            .onItemViewType(object : OnItemViewTypeListener<HistoryInfo> {
                // itemType must be 0 or 1. No other type is registered.
                override fun onItemViewType(position: Int, list: List<HistoryInfo>): Int {
                    return list[position].itemType
                }
            })
    }

    class SynopsisScanVH(val viewBinding: ItemSynopsisHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class DetailsScanVH(val viewBinding: ItemDetailsHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Rows already bound keep their header state until rebound, so the caller must notify the
     * adapter.
     */
    fun setShowTimeItemList(itemPositionList: List<Int>) {
        this.itemPositionList = itemPositionList
    }

    
    companion object {
        private const val SYNOPSIS_SCAN_TYPE = 0// 简介记录
        private const val DETAILS_SCAN_TYPE = 1// 详情记录
    }
}
