/*
 * Supplies a rolling pager with one ImageView per drawable resource id in pictureList, set as that
 * view's background.
 */
package com.obnenia.szss.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jude.rollviewpager.adapter.StaticPagerAdapter

class RollViewPagerAdapter(private val context: Context, private val pictureList: List<Int>) : StaticPagerAdapter() {

    override fun getCount(): Int {
        return pictureList.size
    }

    /**
     * Inside with(container!!), context resolves to the container's context, so a null container
     * throws here.
     */
    override fun getView(container: ViewGroup?, position: Int): View = with(container!!) {
        return ImageView(context).also {
            it.setBackgroundResource(pictureList[position])
        }
    }
}
