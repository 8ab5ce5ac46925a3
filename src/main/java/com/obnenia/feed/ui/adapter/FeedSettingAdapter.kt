/*
 * RecyclerView adapter that shows FeedSettingModel.Result.ItemInfo entries through a data-bound
 * item layout: each view holder inflates its own binding, and each bind passes the item to that
 * binding.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.FeedSettingModel
import com.obnenia.playlet.databinding.ItemFeedSettingBinding

class FeedSettingAdapter :
    BaseQuickAdapter<FeedSettingModel.Result.ItemInfo, FeedSettingAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FeedSettingModel.Result.ItemInfo?
    ) {
        holder.binding.apply {
            // Returns from onBindViewHolder itself, so with a null item a recycled row keeps
            // showing its previous item.
            item ?: return
            data = item
            // Applies the binding now instead of on the next frame, so the row is correct before
            // RecyclerView measures it.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFeedSettingBinding = ItemFeedSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
