/*
 * RecyclerView adapter that binds each PartInfo to a data-bound item layout. The view holder
 * inflates the binding without attaching it and leaves attachment to RecyclerView.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obnenia.feed.model.PartInfo
import com.obnenia.playlet.databinding.ItemPartNumBinding

class PartNumAdapter : BaseQuickAdapter<PartInfo, PartNumAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PartInfo?) {
        holder.binding.apply {
            // A null item ends the bind early, so the row keeps whatever a previous bind set.
            item ?: return
            data = item
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemPartNumBinding = ItemPartNumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
