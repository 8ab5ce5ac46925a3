package com.obnenia.szss

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.baseapp.R
import com.example.baseapp.ui.activity.ToolMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnenia.market.MarketFragment
import com.obnenia.szss.ui.AboutUsFragment
import com.obnenia.szss.ui.MarketDetailsFragment
import com.obnenia.szss.ui.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tool mode through the app: the server's tool_switch "1" takes the start to ToolMainActivity, whose tab shell
 * shows the home, browse, gallery and user-centre tabs over the bundled catalogue, and the details pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolShellTest : ToolModeScreens() {

    @Test
    fun agreeingOpensTheToolTabsWhoseCataloguePagesOpenDetails() {
        val activity = openToolMain()

        val host = activity.supportFragmentManager.findFragmentById(R.id.hostToolFragment) as NavHostFragment
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(current() is MarketFragment)
        // The tab shell's views are built again each time navigation comes back to it.
        fun nav() = current().requireView().findViewById<BottomNavigationView>(com.obnenia.szss.R.id.bottom_navigation)
        fun pager() = current().requireView().findViewById<ViewPager2>(com.obnenia.szss.R.id.view_pager)
        assertEquals(listOf("首页", "分类", "图库", "我的"), (0 until nav().menu.size()).map { nav().menu.getItem(it).title.toString() })
        assertEquals(4, pager().adapter!!.itemCount)

        // Home: the banner, and one recommendation of each category (the pager keeps its pages in the activity).
        val pages = {
            activity.supportFragmentManager.fragments.filter { it.view?.isAttachedToWindow == true }
                .associateBy { it.javaClass.simpleName }
        }
        val home = pages()["Tab1Fragment"]!!.requireView()
        assertEquals(3, home.findViewById<com.jude.rollviewpager.RollPagerView>(com.obnenia.szss.R.id.page_image).adapter!!.count)
        assertEquals(4, home.findViewById<RecyclerView>(com.obnenia.szss.R.id.list_view).adapter!!.itemCount)

        // The 教育 card opens that category in the browse tab.
        tap(home, "教育")
        assertEquals(1, pager().currentItem)
        assertEquals(com.obnenia.szss.R.id.fragment2, nav().selectedItemId)
        val browse = pages()["Tab2Fragment"]!!.requireView().findViewById<RecyclerView>(com.obnenia.szss.R.id.list_view)
        assertEquals(6, browse.adapter!!.itemCount)
        assertTrue(texts(browse).contains("思维导图"))

        // A row opens its details; back returns to the tabs.
        tap(browse, "思维导图")
        val details = current() as MarketDetailsFragment
        assertEquals("思维导图", details.requireView().findViewById<TextView>(com.obnenia.szss.R.id.name).text.toString())
        assertTrue(details.requireView().findViewById<TextView>(com.obnenia.szss.R.id.desc).text.startsWith("思维导图以中心主题"))
        tap(details.requireView(), "返回")
        assertTrue(current() is MarketFragment)

        // Gallery: all 24 items.
        nav().selectedItemId = com.obnenia.szss.R.id.fragment3
        settle()
        assertEquals(2, pager().currentItem)
        assertEquals(24, pages()["Tab3Fragment"]!!.requireView().findViewById<RecyclerView>(com.obnenia.szss.R.id.list_view).adapter!!.itemCount)

        // User centre: the user id and the server's menu -> about us, settings.
        nav().selectedItemId = com.obnenia.szss.R.id.fragment4
        settle()
        val mine = pages()["UserCenterFragment"]!!.requireView()
        assertEquals(com.example.lib_base.utils.user.UserUtils.userID, mine.findViewById<TextView>(com.obnenia.szss.R.id.user_id).text.toString())
        assertEquals(listOf("意见反馈", "关于我们", "设置"), texts(mine.findViewById(com.obnenia.szss.R.id.list_view)).filter { it.isNotEmpty() })
        tap(mine, "关于我们")
        val about = current() as AboutUsFragment
        assertTrue(views(about.requireView()).any { it is TextView && it.text.startsWith("版本：V ") })
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(mine, "设置")
        val setting = current() as SettingFragment
        assertEquals(listOf("用户协议", "隐私政策", "第三方SDK列表", "注销账号"),
            texts(setting.requireView().findViewById(com.obnenia.szss.R.id.rvUser)).filter { it.isNotEmpty() })
    }
}
