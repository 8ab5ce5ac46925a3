/*
 * Shows one entry of a feedback thread with up to three attached pictures. Binding sets the
 * data-bound fields first and then handles imgJson by hand. With no URLs the picture row is
 * hidden. Otherwise the row is shown and the first three URLs go to the three image views through
 * GlideUtils.
 */
package com.obnenia.setting.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.FeedBackDetailModel
import com.example.lib_base.utils.image.GlideUtils
import com.obnenia.setting.databinding.ItemFeedBackDetailBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class FeedBackDetailAdapter :
    BaseQuickAdapter<FeedBackDetailModel.Result.MyList, FeedBackDetailAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FeedBackDetailModel.Result.MyList?
    ) {
        holder.binding.run {
            item ?: return@run
            data = item
            executePendingBindings()
            // Worked case: two URLs fill ivDetail1 and ivDetail2 and pass null for ivDetail3. Five
            // URLs show only the first three, and the others are never loaded.
            val imageUrls = item.imgJson
            if (imageUrls.isNullOrEmpty()) {
                // A null list and an empty list both hide the whole row, so the image views are
                // not reloaded in that branch.
                this.llImage.gone()
            } else {
                this.llImage.visible()
                GlideUtils.loadImage(context, imageUrls[0], ivDetail1)
                // The size checks guard the index reads; imageUrls[1] exists only when size is at
                // least 2.
                // A missing image loads null, which clears a picture left by a recycled row.
                if (imageUrls.size >= 2) {
                    GlideUtils.loadImage(context, imageUrls[1], ivDetail2)
                } else {
                    GlideUtils.loadImage(context, null, ivDetail2)
                }
                if (imageUrls.size >= 3) {
                    GlideUtils.loadImage(context, imageUrls[2], ivDetail3)
                } else {
                    GlideUtils.loadImage(context, null, ivDetail3)
                }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFeedBackDetailBinding = ItemFeedBackDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
