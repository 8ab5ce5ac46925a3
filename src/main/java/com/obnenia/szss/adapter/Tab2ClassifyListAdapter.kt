/*
 * Shows a list of category names and highlights one of them. selectPosition holds the single
 * selected index. Every bind first resets the row to the plain look: transparent background, black
 * normal text and a hidden icon. The highlight is applied only when the row's position matches, so
 * reused rows never keep an old highlight.
 */
package com.obnenia.szss.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.obnenia.szss.R

class Tab2ClassifyListAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * This starts at 0, so the first row is highlighted until setSelectItem is called.
     */
    var selectPosition = 0
        private set

    /**
     * This only stores the index. The caller must refresh the old and new rows for the change to
     * show.
     */
    fun setSelectItem(position: Int) {
        selectPosition = position
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        if (item == null) return
        val name = holder.getView<TextView>(R.id.name)
        holder.setText(R.id.name, item)
        holder.setBackgroundResource(R.id.item_layout, R.color.transparent)
        name.setTextColor(Color.parseColor("#000000"))
        holder.setVisible(R.id.icon_left, false)
        name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (selectPosition == holder.absoluteAdapterPosition) {
            name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            name.setTextColor(Color.parseColor("#FF8A1E"))
            holder.setBackgroundResource(R.id.item_layout, R.drawable.rectangle_12_dc)
            holder.setVisible(R.id.icon_left, true)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(R.layout.item_tab_2_classify_list, parent)
}
