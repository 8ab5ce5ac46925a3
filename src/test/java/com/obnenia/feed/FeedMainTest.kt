package com.obnenia.feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.baseapp.ui.activity.MainActivity
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.FeedApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.room.manager.PlayletDaoManager
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.playlet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The feed main screen with the server replacement in-process: the tab shell from the config's tab list and tab
 * switching from other screens (J7), the drama list with its pages, feed-ad cells, withdrawal ticker, recent-history
 * strip, shortcuts, balance header and new-user red packet (J8), and the task tab's countdowns (J19).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedMainTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("app.server.url", AppServer.start())
        }

        /** Later test classes start the server with fresh state. */
        @AfterClass
        @JvmStatic
        fun stopServer() {
            AppServer.stop()
        }
    }

    /** Runs the main looper for the given time, letting the server's answers come in. */
    private fun run(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            Thread.sleep(15)
        }
    }

    private fun until(seconds: Int = 10, done: () -> Boolean) {
        repeat(seconds * 10) { if (done()) return; run(0.1) }
        assertTrue(done())
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun texts(): List<String> = WindowManagerGlobal.getInstance().windowViews
        .flatMap { views(it).toList() }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun feedMainScreen() {
        // The config as the splash screen asks for it (creates the user), consent, and the ad SDK.
        UserUtils.userID = ""
        SplashViewModel().getAppConfig()
        until { UserUtils.userID.isNotEmpty() && appViewModel.appConfigModel.value != null }
        val user = UserUtils.userID
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity: FragmentActivity = controller.get()
        TTAdManagerHolder.init(activity)
        run(2.0)

        // J7: the tabs follow the config's tab list; other screens switch tabs through intentToMainTab.
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(listOf("短剧", "红包群", "任务", "提现"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        assertEquals(R.id.navigation_feed_main, bar.selectedItemId)
        assertEquals(0, pager.currentItem)

        // J8: the first page of dramas from the server, with a feed-ad cell after the sixth, the ticker and the header.
        val list = activity.findViewById<ViewGroup>(R.id.refresh_layout).getChildAt(0) as RecyclerView
        until { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(6))
        assertTrue(texts().contains("归来的千金"))
        assertTrue(texts().any { it.contains("刚刚提现了") })
        assertTrue(texts().contains("0.00"))

        // The new-user red packet claims itself after its countdown: reward video, then the server credits it.
        assertTrue(texts().contains("新人专享红包"))
        until(20) { FeedApi.user(user)?.gold == 0.3 }
        until { texts().contains("+0.30") }
        assertEquals("0", FeedApi.user(user)!!.isNew)

        // Back on the main screen the header shows the new balance; the recent-history strip shows what was watched.
        Thread {
            PlayletDaoManager.playletDB.playletDao.insert(HistoryInfo(1002, "", 3, 0, "逆风翻盘", 80, System.currentTimeMillis(), 0))
        }.apply { start() }.join()
        controller.pause().resume()
        until { texts().contains("0.30") }
        until { activity.findViewById<View>(R.id.history_bottom_layout).visibility == View.VISIBLE }
        assertTrue(texts().contains("逆风翻盘"))

        // J7 from the shortcuts and from another screen: the withdraw shortcut opens the last tab (the withdraw page),
        // the task shortcut the third (the task page), intentToMainTab any.
        activity.findViewById<View>(R.id.withdraw_shortcut).performClick()
        until { pager.currentItem == 3 }
        assertEquals(R.id.navigation_feed_fourth, bar.selectedItemId)
        until { texts().contains("红包提现") }
        appViewModel.intentToMainTab.postValue(0)
        until { pager.currentItem == 0 }

        // J19: the task shortcut opens the task tab, whose countdowns (24 h and 12 h) tick.
        activity.findViewById<View>(R.id.jump_task_btn).performClick()
        until { pager.currentItem == 2 }
        assertEquals(R.id.navigation_feed_third, bar.selectedItemId)
        val hour1 = activity.findViewById<TextView>(R.id.task1_hour_tv)
        val sec2 = activity.findViewById<TextView>(R.id.task2_sec_tv)
        assertEquals("23", hour1.text.toString())
        assertEquals("11", activity.findViewById<TextView>(R.id.task2_hour_tv).text.toString())
        val before = sec2.text.toString()
        run(2.0)
        assertNotEquals(before, sec2.text.toString())
        // No activity of this class keeps observing the app-wide view model in later test classes.
        controller.pause().stop().destroy()
    }
}
