/*
 * Turns a list of configured tabs into TabData entries, each pairing a navigation id, the
 * configured title, a page fragment and an icon. createTabDataList calls createTabData once per
 * tab and keeps only non-null results, so tabs with unknown ids are dropped and the input order is
 * kept.
 */
package com.obnenia.feed.ext

import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.model.TabData
import com.obnenia.feed.ui.fragment.chat.ChatGroupFragment
import com.obnenia.feed.ui.fragment.main.PlayletFragment
import com.obnenia.feed.ui.fragment.main.RedTaskFragment
import com.obnenia.feed.ui.fragment.main.WithDrawFragment
import com.obnenia.playlet.R

/**
 * FeedMainActivity Tab 处理工具类
 */
object FeedMainTabUtils {
    fun createTabDataList(tabList: List<AppConfigModel.Result.Tab>): MutableList<TabData> {
        return mutableListOf<TabData>().apply {
            // Duplicate ids produce duplicate entries, each holding its own new fragment instance.
            tabList.forEach { tab ->
                createTabData(tab)?.also { add(it) }
            }
        }
    }

    /**
     * 创建 TabData 对象
     * @param tabBean TabBean 数据
     * @return TabData 对象
     */
    private fun createTabData(tabBean: AppConfigModel.Result.Tab): TabData? {
        val id = tabBean.id
        // Only the ids "1" to "4" are matched, so id.toInt() in each branch yields 1 to 4. Ids "3"
        // and "4" take the fourth and third navigation ids and icons.
        return when (id) {
            "1" -> TabData(R.id.navigation_feed_main, id.toInt()).apply {
                title = tabBean.name
                content = PlayletFragment()
                icon = R.drawable.bottom_navigation_first
            }

            "2" -> TabData(R.id.navigation_feed_second, id.toInt()).apply {
                title = tabBean.name
                // Passes fixed arguments: 2, a fixed group name and true.
                content = ChatGroupFragment.newInstance(2, "广州同城群红包", true)
                icon = R.drawable.bottom_navigation_second
            }

            "3" -> TabData(R.id.navigation_feed_fourth, id.toInt()).apply {
                title = tabBean.name
                content = WithDrawFragment()
                icon = R.drawable.bottom_navigation_fourth
            }

            "4" -> TabData(R.id.navigation_feed_third, id.toInt()).apply {
                title = tabBean.name
                content = RedTaskFragment()
                icon = R.drawable.bottom_navigation_third
            }

            else -> null
        }
    }
}
