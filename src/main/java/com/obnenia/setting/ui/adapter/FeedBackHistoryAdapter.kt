/*
 * Lists past feedback entries, each with a status label, a text color and an icon. The layout
 * fills the bound fields, and then the adapter sets the status views by hand from item.status.
 */
package com.obnenia.setting.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.FeedBackHistoryModel
import com.obnenia.setting.R
import com.obnenia.setting.databinding.ItemFeedBackHistoryBinding

class FeedBackHistoryAdapter :
    BaseQuickAdapter<FeedBackHistoryModel.Result.Data, FeedBackHistoryAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FeedBackHistoryModel.Result.Data?
    ) {
        holder.binding.run {
            item ?: return@run
            data = item
            executePendingBindings()
            // Only status 4 shows the finished text, color and icon. Every other value, including
            // unknown ones, shows the in-progress set. Both branches set all three views, so a
            // recycled row never keeps the other state.
            if (item.status == 4) {
                this.tvStatus.text = "已处理"
                this.tvStatus.setTextColor(Color.parseColor("#FF59BA14"))
                this.ivStatus.setImageResource(R.drawable.ic_feed_back_finish)
            } else {
                this.tvStatus.text = "进行中"
                this.tvStatus.setTextColor(Color.parseColor("#FFFA5B04"))
                this.ivStatus.setImageResource(R.drawable.ic_feed_back_run)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFeedBackHistoryBinding = ItemFeedBackHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
