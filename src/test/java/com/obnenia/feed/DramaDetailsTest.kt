package com.obnenia.feed

import android.app.Activity
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.utils.user.UserUtils
import com.example.server.FeedApi
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.room.manager.PlayletDaoManager
import com.obnenia.feed.ui.widget.PlayingIconView
import com.obnenia.feed.viewmodel.PlayletViewModel
import com.obnenia.playlet.R
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.abs

/**
 * The drama details page with the server replacement in-process, started as FeedScreens starts the feed main screen:
 * watching with the episode picker and the history (J10), unlocking by video (J11), the watch-progress red packet
 * (J12) and the history page (J13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DramaDetailsTest : FeedScreens() {
    /** Taps the top window's view with this text (or id), as a finger would reach it. */
    private fun tap(text: String = "", id: Int = 0) {
        var v = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { root ->
            views(root).firstOrNull { if (id != 0) it.id == id else it is TextView && it.text.toString() == text }
        }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        run(0.5)
    }

    private fun history(): List<HistoryInfo> {
        var all: List<HistoryInfo> = emptyList()
        Thread { all = PlayletDaoManager.playletDB.playletDao.getAllData().orEmpty() }.apply { start() }.join()
        return all
    }

    @Test
    fun watchUnlockProgressRedPacketAndHistory() {
        val controller = launch()
        val user = FeedApi.user(UserUtils.userID)!!
        val activity: FragmentActivity = controller.get()
        // The new-user red packet claims itself; one progress red packet is left to this user.
        until(30) { user.gold == 0.3 }
        until { texts().contains("+0.30") }
        user.turnsLeft = 1

        // J10: a drama of the list opens with the server's details: the player names it and its episode, the header
        // shows the balance, the play is recorded in the history.
        tap("逆风翻盘")
        until { texts().contains("《逆风翻盘》 第1集 播放中") }
        until { texts().contains("0.30") }
        assertTrue(texts().containsAll(listOf("逆风翻盘", "第1集", "共80集")))
        until { history().singleOrNull()?.indexs == 1 }

        // J12: the ring fills while the episode plays; full, the server's red packet -> video -> reward -> balance.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circle_progress_layout).visibility)
        until(25) { texts().contains("恭喜获得红包") }
        assertTrue(texts().containsAll(listOf("0.10", "0.3/1.00")))
        tap("看视频领取")
        until(30) { abs(user.gold - 0.4) < 1e-9 }
        until { texts().containsAll(listOf("+0.10", "+200")) }
        // That was the last one the server had for this user: the ring goes.
        assertEquals(0, user.turnsLeft)
        until { activity.findViewById<View>(R.id.circle_progress_layout).visibility == View.GONE }

        // J10: the picker's sections and episodes; a free episode plays at once.
        tap(id = R.id.part_bg)
        assertTrue(texts().containsAll(listOf("1-30", "31-60", "61-80", "第3集")))
        tap("第2集")
        until { texts().contains("《逆风翻盘》 第2集 播放中") }
        until { history().single().indexs == 2 }

        // J11: a locked episode asks for a video; the server unlocks three and pays the unlock reward; it plays.
        tap(id = R.id.part_bg)
        tap("第5集")
        until { texts().contains("解锁后续剧集") }
        assertFalse(texts().contains("《逆风翻盘》 第5集 播放中"))
        tap("看视频解锁")
        until(30) { user.unlocked[1002L] == setOf(5, 6, 7) }
        until { texts().contains("《逆风翻盘》 第5集 播放中") }
        until { abs(user.gold - 0.42) < 1e-9 && texts().containsAll(listOf("+0.02", "+50")) }
        assertEquals(0, user.unlockRewardsDue)

        // J13: back on the list the strip shows what was watched (another drama yesterday); the history page has date
        // headers, newest first, and a row opens its drama; clearing empties the history and leaves the page, and the
        // strip goes.
        Thread {
            PlayletDaoManager.playletDB.playletDao.insert(HistoryInfo(1001, "", 3, 0, "归来的千金", 60, System.currentTimeMillis() - 86_400_000, 0))
        }.apply { start() }.join()
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.findViewById<View>(R.id.history_bottom_layout)?.visibility == View.VISIBLE }
        tap("全部记录 >")
        until { texts().containsAll(listOf("观看历史", "今天", "看到第5集 / 共80集", "昨天", "看到第3集 / 共60集")) }
        assertTrue(texts().indexOf("逆风翻盘") < texts().indexOf("归来的千金"))
        tap("归来的千金")
        until { texts().contains("《归来的千金》 第1集 播放中") }
        activity.onBackPressedDispatcher.onBackPressed()
        until { texts().contains("清空") }
        tap("清空")
        until { !texts().contains("观看历史") }
        assertTrue(history().isEmpty())
        until { activity.findViewById<View>(R.id.history_bottom_layout)?.visibility == View.GONE }
        controller.pause().stop().destroy()
    }

    /** An empty watch history loads as an empty success. */
    @Test
    fun anEmptyHistoryLoadsAsAnEmptySuccess() {
        Thread { PlayletDaoManager.playletDB.playletDao.deleteAll() }.apply { start() }.join()
        val vm = PlayletViewModel()
        vm.getHistoryData(1)
        until { vm.historyDataResult.value != null }
        assertEquals(true, vm.historyDataResult.value)
        assertTrue(vm.historyDataList.isEmpty())
    }

    /** The picker's playing icon animates on the main thread, stops when detached and starts again when attached. */
    @Test
    fun playingIconAnimatesOnTheMainThreadWhileAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val frame = FrameLayout(activity)
        val icon = PlayingIconView(activity)
        frame.addView(icon, 40, 40)
        activity.setContentView(frame)
        run(0.2)
        val shadow = shadowOf(icon)
        shadow.clearWasInvalidated()
        Thread.sleep(200)
        assertFalse(shadow.wasInvalidated())
        run(0.2)
        assertTrue(shadow.wasInvalidated())
        frame.removeView(icon)
        assertFalse(icon.anim!!.coroutineContext[Job]!!.isActive)
        frame.addView(icon, 40, 40)
        assertTrue(icon.anim!!.coroutineContext[Job]!!.isActive)
    }
}
