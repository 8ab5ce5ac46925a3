/*
 * An episode picker: a horizontal row of section tabs, each covering up to 30 episode numbers,
 * above a three-column grid of the episodes in the selected tab. initLayout must run first to
 * build the tabs from the total. refreshPartList then selects the tab holding a given episode and
 * fills the grid, marking unlocked and playing episodes. Tapping a tab refills the grid using the
 * last playing index and unlock list stored by refreshList. Tapping an episode forwards its number
 * to the PartClickListener.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.base.BaseConstrainLayout
import com.example.lib_base.ext.init
import com.example.lib_base.music.MediaPlayUtils
import com.obnenia.feed.model.PartInfo
import com.obnenia.feed.model.PartSectionInfo
import com.obnenia.feed.ui.adapter.PartNumAdapter
import com.obnenia.feed.ui.adapter.PartSectionAdapter
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ViewDramaPartBinding
import java.util.ArrayList

class DramaPartView : BaseConstrainLayout<ViewDramaPartBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var total = 0

    private lateinit var sectionList: MutableList<PartSectionInfo>
    private lateinit var partList: MutableList<PartInfo>

    private lateinit var sectionAdapter: PartSectionAdapter
    private lateinit var partAdapter: PartNumAdapter

    private var lastSectionPosition = 0
    private var lastPartPosition = 0
    /**
     * These hold the last unlock list and playing index passed to refreshList, so a tab tap can
     * rebuild the grid with the same markings.
     */
    private var unLockPartList: List<Int> = ArrayList()
    private var playIndex = 0

    private var clickListener: PartClickListener? = null

    override fun getLayoutId(): Int = R.layout.view_drama_part

    override fun init(context: Context, attrs: AttributeSet?) {
        sectionList = ArrayList()
        sectionAdapter = PartSectionAdapter()
        mDatabind.partSectionList.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            sectionAdapter,
            false
        )
        sectionAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<PartSectionInfo> {
            override fun onClick(
                adapter: BaseQuickAdapter<PartSectionInfo, *>,
                view: View,
                position: Int
            ) {

                MediaPlayUtils.startClickAudio()

                // Selection moves by flipping flags: the previously selected tab is cleared, the
                // tapped one is set, and then every tab is redrawn.
                sectionList[lastSectionPosition].select = false
                sectionList[position].select = true
                lastSectionPosition = position
                mDatabind.partSectionList.smoothScrollToPosition(lastSectionPosition)
                sectionAdapter.notifyDataSetChanged()

                refreshList(playIndex, unLockPartList)
            }

        })

        partList = ArrayList()
        partAdapter = PartNumAdapter()
        mDatabind.partList.init(GridLayoutManager(context, 3), partAdapter, false)
        partAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<PartInfo> {
            override fun onClick(
                adapter: BaseQuickAdapter<PartInfo, *>,
                view: View,
                position: Int
            ) {
                MediaPlayUtils.startClickAudio()
                // This reports the episode number, not the grid position. For example, position 0
                // in the second tab reports 31.
                clickListener?.click(partList[position].num)
            }

        })
    }

    /**
     * 初始化布局
     */
    fun initLayout(total: Int) {
        this.total = total

        sectionList.clear()
        // For example, a total of 75 gives tabs 1-30, 31-60 and a remainder tab 61-75, while a
        // total of 60 gives exactly two. Only the first full tab starts selected, so a total under
        // 30 yields a single tab that starts unselected.
        val sectionNum = total / 30
        val lastNum = total % 30
        for (i in 0..<sectionNum) {
            sectionList.add(PartSectionInfo("${i * 30 + 1}-${(i + 1) * 30}", i == 0))
        }
        if (lastNum != 0)
            sectionList.add(PartSectionInfo("${sectionNum * 30 + 1}-${total}", false))

        sectionAdapter.submitList(sectionList)
        // The grid has no episodes at this point; they appear only after refreshList fills
        // partList.
        partAdapter.submitList(partList)
    }

    /**
     * 更新列表
     */
    fun refreshPartList(index: Int, unLockList: List<Int>) {
        sectionList[lastSectionPosition].select = false

        // episodes are numbered from 1, 30 per section
        lastSectionPosition = (index - 1) / 30
        // For example, episode 31 gives (31-1)/30 = 1, the second tab, and episode 30 gives 0. An
        // index past the last built tab throws here, outside refreshList's catch.
        sectionList[lastSectionPosition].select = true

        mDatabind.partSectionList.smoothScrollToPosition(lastSectionPosition)
        sectionAdapter.notifyDataSetChanged()

        refreshList(index, unLockList)
    }

    /**
     * 刷新列表
     */
    private fun refreshList(index: Int, unLockList: List<Int>) {
        try {
            unLockPartList = unLockList
            playIndex = index
            partList.clear()
            // The bounds come from parsing the tab label "start-end". The end gets +1 because the
            // ..< loop excludes it, so label 31-60 yields episodes 31 through 60. A parse failure
            // is printed by the catch below, and the remaining steps are skipped.
            val start = sectionList[lastSectionPosition].section.split("-")[0].toInt()
            val end = sectionList[lastSectionPosition].section.split("-")[1].toInt() + 1
            for (i in start..<end)
                // An episode is marked unlocked when its number appears in unLockList, and playing
                // when it equals index.
                partList.add(PartInfo(i, unLockList.contains(i), index == i))

            partAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置点击监听
     */
    fun setPartClickListener(clickListener: PartClickListener) {
        this.clickListener = clickListener
    }

    interface PartClickListener {
        fun click(partNum: Int)
    }
}
