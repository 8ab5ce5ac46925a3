/*
 * RecyclerView adapter for PartSectionInfo items that works like PartNumAdapter: one data-bound
 * layout, inflated per holder and given the item on each bind.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obnenia.feed.model.PartSectionInfo
import com.obnenia.playlet.databinding.ItemPartSectionBinding

class PartSectionAdapter : BaseQuickAdapter<PartSectionInfo, PartSectionAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: PartSectionInfo?) {
        holder.binding.apply {
            item ?: return
            data = item
            // Forces the binding to apply at once, so the row shows the new item before it is laid
            // out rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemPartSectionBinding = ItemPartSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
