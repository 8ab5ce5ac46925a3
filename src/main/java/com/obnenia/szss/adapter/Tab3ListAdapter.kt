/*
 * Binds each ListInfoData.InfoData to an item_tab_3_list row. Only the url is bound, loaded into
 * title_image through GlideUtils, using the application context.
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

class Tab3ListAdapter : BaseQuickAdapter<ListInfoData.InfoData, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ListInfoData.InfoData?) {
        // A null item skips the load and leaves the previous image in place.
        if (item == null) return
        val imageView = holder.getView<ImageView>(R.id.title_image)
        GlideUtils.loadImage(context.applicationContext, item.url, imageView)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_tab_3_list, parent)
}
