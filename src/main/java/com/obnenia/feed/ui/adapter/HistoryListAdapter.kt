/*
 * Multi-type RecyclerView adapter for HistoryInfo: each item's itemType selects a synopsis row or
 * a details row, both filled through data binding. Details rows span the full width in a grid.
 * They show a date header only at the adapter positions the caller passes to setShowTimeItemList.
 * That header reads today, yesterday or a year-month-day date, taken from watchedTime.
 */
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
     * Positions that get a date header; the list is empty until setShowTimeItemList is called, so
     * no headers show before then.
     */
    private var itemPositionList: List<Int> = mutableListOf()

    init {
        addItemType(SYNOPSIS_TYPE,
            object : OnMultiItemAdapterListener<HistoryInfo, SynopsisVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SynopsisVH {
                    val binding =
                        ItemSynopsisHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
                    return SynopsisVH(binding)
                }

                override fun onBind(holder: SynopsisVH, position: Int, item: HistoryInfo?) {
                    holder.viewBinding.apply {
                        data = item
                        executePendingBindings()
                    }
                }
            })
            .addItemType(DETAILS_TYPE,
                object : OnMultiItemAdapterListener<HistoryInfo, DetailsVH> {

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): DetailsVH {
                        val binding = ItemDetailsHistoryBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return DetailsVH(binding)
                    }

                    // Makes details rows span every column when the RecyclerView uses a grid
                    // layout; synopsis rows do not override this.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }

                    override fun onBind(holder: DetailsVH, position: Int, item: HistoryInfo?) {
                        item ?: return
                        holder.viewBinding.apply {
                            data = item
                            executePendingBindings()

                            // Positions are matched as given, so the list must be rebuilt when
                            // items are inserted or removed. For example, with [0, 3], rows 0 and
                            // 3 show a header and rows 1 and 2 hide it.
                            if (itemPositionList.contains(position)) {
                                timeLayout.visibility = View.VISIBLE
                                // Checks today first, then yesterday, and otherwise formats the
                                // date with dateFormatYMD.
                                timeTv.text = if (TimeUtils.isToday(item.watchedTime)) "今天" else if (TimeUtils.isYesterday(item.watchedTime)) "昨天" else TimeUtils.getStringByFormat(
                                    item.watchedTime,
                                    TimeUtils.dateFormatYMD
                                )
                            } else {
                                // Hidden explicitly, because a reused holder may still show a
                                // header from its previous position.
                                timeLayout.visibility = View.GONE
                            }
                        }
                    }
                })
            .onItemViewType(object : OnItemViewTypeListener<HistoryInfo> {
                override fun onItemViewType(position: Int, list: List<HistoryInfo>): Int {
                    // Each item's itemType must be SYNOPSIS_TYPE or DETAILS_TYPE, the only two
                    // types registered above.
                    return list[position].itemType
                }
            })
    }

    class SynopsisVH(val viewBinding: ItemSynopsisHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class DetailsVH(val viewBinding: ItemDetailsHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Stores the given list reference rather than a copy. Call it before the affected rows bind,
     * or notify the adapter afterwards so they rebind.
     */
    fun setShowTimeItemList(itemPositionList: List<Int>) {
        this.itemPositionList = itemPositionList
    }

    
    companion object {
        private const val SYNOPSIS_TYPE = 0// 简介记录
        private const val DETAILS_TYPE = 1// 详情记录
    }
}
