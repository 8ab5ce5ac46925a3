/*
 * Binds each ListInfoData.InfoData to an item_tab_1_list row: GlideUtils loads the url into the
 * title_image view, and the title and synopsis strings fill the two text views with matching ids.
 */
package com.obnenia.szss.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.lib_base.utils.image.GlideUtils
import com.obnenia.szss.R
import com.obnenia.szss.bean.ListInfoData

class Tab1ListAdapter : BaseQuickAdapter<ListInfoData.InfoData, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListInfoData.InfoData?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (item == null) return
        val imageView = holder.getView<ImageView>(R.id.title_image)
        GlideUtils.loadImage(context.applicationContext, item.url, imageView)
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.synopsis, item.synopsis)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_tab_1_list, parent)
}
