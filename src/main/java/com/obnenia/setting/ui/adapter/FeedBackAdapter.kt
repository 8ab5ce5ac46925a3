/*
 * Lists feedback upload entries in a RecyclerView. Each VH inflates its own data-binding row, and
 * binding passes the item to the layout, which fills the views from it.
 */
package com.obnenia.setting.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.FeedBackUpLoadModel
import com.obnenia.setting.databinding.ItemFeedBackBinding

class FeedBackAdapter :
    BaseQuickAdapter<FeedBackUpLoadModel, FeedBackAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: FeedBackUpLoadModel?) {
        holder.binding.run {
            item ?: return@run
            data = item
            // Applies the new data right away instead of on the next frame, so the row shows the
            // right content before it is measured.
            executePendingBindings()
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFeedBackBinding = ItemFeedBackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
