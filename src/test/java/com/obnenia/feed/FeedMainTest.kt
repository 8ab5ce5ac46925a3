package com.obnenia.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.NetConfig
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.lib_base.appViewModel
import com.example.lib_base.model.chat_group.MessageLeftADBean
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.FeedApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.room.manager.PlayletDaoManager
import com.obnenia.feed.ui.binder.ChatLeftADViewBinder
import com.obnenia.feed.ui.dialog.GetRewardDialog
import com.obnenia.feed.ui.widget.TopCommonView
import com.obnenia.playlet.R
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Locale

/**
 * The feed main screen with the server replacement in-process: the tab shell from the config's tab list and tab
 * switching from other screens (J7), the drama list with its pages, feed-ad cells, withdrawal ticker, recent-history
 * strip, shortcuts, balance header and new-user red packet (J8), and the task tab's countdowns (J19).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedMainTest : FeedScreens() {
    /** Taps the [index]th view showing [text] (or its clickable parent), dialogs over the page included, once it shows. */
    private fun tap(text: String, index: Int = 0) {
        until { texts().count { it == text } > index }
        var v: View = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it).toList() }
            .filter { it is TextView && it.text.toString() == text }[index]
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        run(0.5)
    }

    private fun <T : View> field(cls: Class<T>): T = WindowManagerGlobal.getInstance().windowViews
        .flatMap { views(it).toList() }.filterIsInstance(cls).last()

    @Test
    fun feedMainScreen() {
        val controller = launch()
        val user = UserUtils.userID
        val activity: FragmentActivity = controller.get()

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

        // J14 / J15 on the chat tab: an envelope taken by video credits the balance, which the header shows once the
        // result dialog is closed.
        appViewModel.intentToMainTab.postValue(1)
        until { texts().contains("恭喜发财，大吉大利") }
        views(activity.window.decorView).last { it.id == R.id.iv_bg_red_envelope }.performClick()
        until(20) { texts().any { it.startsWith("当前余额") } }
        val balance = String.format(Locale.ROOT, "%.2f", FeedApi.user(user)!!.gold)
        assertNotEquals("0.30", balance)
        views(activity.window.decorView).last { it.id == R.id.ivClose }.performClick()
        until { !texts().any { it.startsWith("当前余额") } && texts().contains(balance) }
        appViewModel.intentToMainTab.postValue(0)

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

        // J14: an ad message bound again into another (recycled) holder gets a banner there as well.
        val adapter = MultiTypeAdapter().apply {
            register(MessageLeftADBean::class.java, ChatLeftADViewBinder())
            items = listOf(MessageLeftADBean())
        }
        val holders = List(2) { adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) } }
        until { holders.all { it.itemView.findViewById<ViewGroup>(R.id.fl_ad_container).childCount > 0 } }

        // A reward dialog whose withdrawal hint cannot be had (no network) still closes.
        val host = NetConfig.host
        NetConfig.host = "http://127.0.0.1:1/"
        val reward = GetRewardDialog(activity, "0.10", "0", false).apply { show() }
        run(1.5)
        NetConfig.host = host
        until { !reward.isShowing }
        // No activity of this class keeps observing the app-wide view model in later test classes.
        controller.pause().stop().destroy()
    }

    /**
     * J16 on the withdraw tab as a user uses it: a withdrawal count by video, Alipay sign-in, a withdrawal that debits
     * the balance, phone binding by SMS code (a wrong code first), the captcha check; then J17 / J18: the settings
     * icon opens the server's menu, whose withdrawal records list the withdrawals made.
     */
    @Test
    fun withdrawTabSettingsAndRecords() {
        // A user who took the new-user packet: 0.30 of red-packet cash and 6.00 of ingots.
        val controller = launch {
            FeedApi.user(it)!!.apply { isNew = "0"; gold = 0.3; ingots = 60000 }
            UserUtils.newRewardIsOpen = false
        }
        val user = FeedApi.user(UserUtils.userID)!!
        val activity = controller.get()
        activity.findViewById<View>(R.id.withdraw_shortcut).performClick()
        until { texts().contains("看1次视频") }

        // The 0.30 option needs one count video today; then Alipay is bound by its sign-in, and a phone by SMS code (a
        // wrong code refused first), and the withdrawal goes.
        tap("立即提现")
        until { texts().contains("0/1") }
        tap("看视频增加提现次数")
        until(20) { texts().contains("1/1") }
        // The page's refresh can overtake the video's report, by which the server counts it: then the user watches again.
        run(1.0)
        if (!texts().contains("去提现")) tap("看视频增加提现次数")
        tap("去提现")
        tap("支付宝")
        tap("确认提现")
        until { ShadowToast.getTextOfLatestToast() == "支付宝绑定成功" }
        tap("立即提现")
        tap("支付宝")
        tap("确认提现")
        activity.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        // The code reaches the phone only (the app is not told it); the server refuses a wrong one, the dialog stays.
        val code = smsCode { tap("获取验证码") }
        val etCode = activity.findViewById<EditText>(R.id.etCode)
        etCode.setText(if (code == "0000") "1111" else "0000")
        tap("确定")
        until { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        etCode.setText(code)
        tap("确定")
        until { ShadowToast.getTextOfLatestToast() == "提现成功" }
        assertEquals(0.0, user.gold, 1e-9)

        // 1.00 of ingots needs the captcha that the dialog's page shows.
        until { texts().contains("马上赚钱") }
        tap("10000元宝")
        tap("立即提现")
        tap("支付宝")
        tap("确认提现")
        until { texts().contains("安全验证") }
        val page = URL(shadowOf(field(WebView::class.java)).lastLoadedUrl).readText()
        field(EditText::class.java).setText(Regex("<p id=\"code\"[^>]*>(\\d{4})</p>").find(page)!!.groupValues[1])
        ShadowToast.reset()
        tap("确定")
        until { ShadowToast.getTextOfLatestToast() == "提现成功" }
        assertEquals(50000, user.ingots)

        // 5.00 asks for the phone, which is bound by now: the withdrawal goes.
        ShadowToast.reset()
        tap("50000元宝")
        tap("立即提现")
        tap("支付宝")
        tap("确认提现")
        until { ShadowToast.getTextOfLatestToast() == "提现成功" }
        assertEquals(0, user.ingots)

        // The settings icon: the menu from the server, and the records of the three withdrawals, newest first.
        views(activity.window.decorView).filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        until { texts().contains("提现记录") && texts().contains("注销账号") }
        tap("提现记录")
        until { texts().contains("5.00") }
        assertEquals(listOf("5.00", "1.00", "0.30"), texts().filter { it in setOf("5.00", "1.00", "0.30") })
        controller.pause().stop().destroy()
    }

    /** The balance header still follows the balance after an answer failed, and shows empty amounts (animated) as 0. */
    @Test
    fun balanceHeaderAfterAFailedAndAnEmptyAnswer() {
        UserUtils.userID = ""
        SplashViewModel().getAppConfig()
        until { UserUtils.userID.isNotEmpty() }
        val controller = Robolectric.buildActivity(Activity::class.java).setup().visible()
        val top = TopCommonView(controller.get())
        controller.get().setContentView(top)
        val redNum = top.findViewById<TextView>(R.id.red_num)
        @Suppress("UNCHECKED_CAST")
        val routes = AppServer::class.java.getDeclaredField("ROUTES")
            .apply { isAccessible = true }.get(null) as MutableMap<String, AppServer.Handler>
        val path = "WjDspIndex/userGoldAndYuanbao"
        val balances = routes.getValue(path)
        try {
            routes[path] = AppServer.Handler { throw AppServer.ApiException(500, "busy") }
            top.updateUserGoldInfo()
            run(1.0)
            routes[path] = balances
            top.updateUserGoldInfo()
            until { redNum.text.toString() == String.format(Locale.ROOT, "%.2f", FeedApi.user(UserUtils.userID)!!.gold) }
            routes[path] = AppServer.Handler { mapOf("gold" to "", "ybgold" to "") }
            top.updateUserGoldInfo(true)
            run(1.0)
            assertEquals("0.00", redNum.text.toString())
        } finally {
            routes[path] = balances
        }
        controller.pause().stop().destroy()
    }
}
