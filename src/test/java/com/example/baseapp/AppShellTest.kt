/*
 * Robolectric tests that drive the app's activities through whole user journeys against AppServer,
 * with a fresh server for each test. The helpers open activities through controllers and drain
 * started intents into a list. They find visible TextViews by exact text across all windows, tap
 * the nearest clickable ancestor, and advance the main looper's clock. setUp installs a
 * SecurityManager that turns System.exit into a recorded status and an exception, so exit paths
 * can be asserted. tearDown ends the remaining activities newest first and stops the server.
 */
package com.example.baseapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.drake.net.NetConfig
import com.example.baseapp.ui.activity.CustomErrorActivity
import com.example.baseapp.ui.activity.MainActivity
import com.example.baseapp.ui.activity.SplashActivity
import com.example.baseapp.ui.activity.ToolMainActivity
import com.example.lib_base.BaseApplication
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.lib_base.web.WebActivity
import com.example.server.AppServer
import com.example.server.FeedApi
import com.example.server.ServerState
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_net.utils.NetInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration

/**
 * The app's shell as a user meets it (jobs J1-J6), against the server replacement. The shell's packages are
 * instrumented so that their System.currentTimeMillis follows the main looper's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.example.lib_base", "com.example.baseapp.ui"])
class AppShellTest {
    /**
     * A getter, so each test reads the application Robolectric made for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller opened so far, kept so open and tearDown can end the activities.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()
    /**
     * Started intents are drained here because nextStartedActivity removes what it returns. A
     * start therefore stays findable after started() has read it once.
     */
    private val starts = ArrayList<Intent>()
    /**
     * Null until the app calls System.exit. checkExit then records the status.
     */
    private var exitStatus: Int? = null

    @Before
    fun setUp() {
        // AppServer.start returns the server's URL, which is published as app.server.url before
        // the network layer is set up.
        System.setProperty("app.server.url", AppServer.start())
        NetInitUtils().init()
        // Animation frames come with the clock, not ahead of it (a 10 s progress animation would move it 10 s).
        ShadowChoreographer.setPaused(true)
        // One process has one app view model; in this JVM `appViewModel` keeps the first test's.
        BaseApplication.appViewModelInstance = appViewModel
        // The app ends its process with System.exit: kept here as a status.
        System.setSecurityManager(object : SecurityManager() {
            // Empty checks allow every permission except exit.
            override fun checkPermission(perm: Permission?) {}
            override fun checkPermission(perm: Permission?, context: Any?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                // Throwing stops the JVM from exiting. Tests therefore wrap the action that exits
                // in runCatching.
                throw SecurityException("exit $status")
            }
        })
    }

    @After
    fun tearDown() {
        // Removed first, so the cleanup below and later code run with normal exit behaviour.
        System.setSecurityManager(null)
        // Newest first, as a back stack unwinds. Controllers already destroyed are skipped.
        opened.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        AppServer.stop()
    }

    /** Starts [cls] as the system would, then ends the activities that finished meanwhile. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).setup().also {
        // Activities that finished while the new one came up are ended now, as the system does
        // once it is covered. The new controller is added only afterwards, so it is not among
        // them.
        opened.filter { c -> c.get().isFinishing && !c.get().isDestroyed }.forEach { c -> c.pause().stop().destroy() }
        opened.add(it)
        // 50 ms of clock lets posted work and a layout frame run.
        idle(50)
    }

    /** A new user agrees and the start opens the main screen [cls]. */
    private fun <T : Activity> mainScreen(cls: Class<T>): ActivityController<T> {
        open(SplashActivity::class.java)
        tap("同意")
        waitFor { started(cls) != null }
        // The main screen is opened with the intent the splash started, so its extras arrive.
        return open(cls, started(cls))
    }

    /** Runs the main looper for [ms] of its clock (a frame lays the windows out). */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done]; its clock stands still while a request is out (an instant network). */
    private fun waitFor(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            // While OkHttp calls are running, the looper only runs tasks already due (0 ms), so
            // timers cannot fire before the answer. Otherwise the clock moves 50 ms. With the
            // sleep, 1000 rounds give the server a few real seconds before the assertion fails.
            idle(if (NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) 50L else 0L)
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    /** The latest start of an activity of [cls] so far. */
    private fun started(cls: Class<*>): Intent? {
        // Loops until the queue gives null.
        while (true) starts.add(shadowOf(app).nextStartedActivity ?: break)
        return starts.lastOrNull { it.component?.className == cls.name }
    }

    /**
     * A view that is not shown is dropped together with its whole subtree.
     */
    private fun views(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(): List<View> = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }

    /**
     * lastOrNull prefers later windows, so a dialog's text wins over an equal text on the screen
     * beneath it.
     */
    private fun text(text: String): TextView? = shown().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }

    private fun tap(text: String) {
        var v: View = text(text) ?: throw AssertionError("no view: $text")
        // Climbs from the text to the first clickable ancestor, such as a row that wraps a label.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // 100 ms of clock lets the click's effects and a frame run.
        idle(100)
    }

    @Test
    fun j1_aNewUserAgreesAndReachesTheFeedMainScreen_aReturningUserGoesStraightOnToTheToolOne() {
        val splash = open(SplashActivity::class.java)
        assertNotNull(text("用户协议与隐私政策"))
        // The links open the pages the server names.
        waitFor { tap("《隐私政策》"); started(WebActivity::class.java)!!.getStringExtra("URL") == AppServer.baseUrl() + "pages/conceal" }
        assertEquals("隐私政策", started(WebActivity::class.java)!!.getStringExtra("TITLE"))

        tap("同意")
        waitFor { started(MainActivity::class.java) != null }
        assertTrue(splash.get().isFinishing)
        assertEquals("100001", UserUtils.userID)
        assertEquals("900000002", ADCodeUtils.splashADCode)

        // With the switch at "1", the next start leads to ToolMainActivity instead of the feed
        // screen.
        ServerState.toolSwitch = "1"
        open(SplashActivity::class.java)
        // A user who agreed once is not asked again.
        assertNull(text("用户协议与隐私政策"))
        waitFor { started(ToolMainActivity::class.java) != null }
        assertEquals("100001", UserUtils.userID)
    }

    @Test
    fun j1_declineShowsTheRetentionDialog_whoseExitClosesAndWhoseAgreeGoesOn() {
        val first = open(SplashActivity::class.java)
        tap("不同意")
        tap("退出应用")
        assertTrue(first.get().isFinishing)
        // Exiting from the retention dialog leaves the agreement unsaved.
        assertFalse(MMKVUtils.getBool("IS_AGREE_PRIVACY"))

        open(SplashActivity::class.java)
        tap("不同意")
        tap("同意并继续")
        waitFor { started(MainActivity::class.java) != null }
        assertEquals("100001", UserUtils.userID)
    }

    @Test
    fun j1_theConfigErrorForAnUnknownUserClearsItSoTheRetryMakesANewOne() {
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        // An id that the server does not know. The test expects it to be replaced by the new user
        // 100001.
        UserUtils.userID = "999999"
        TTAdManagerHolder.init(app) // as MyApplication does at the start of a user who agreed before
        open(SplashActivity::class.java)
        waitFor { started(MainActivity::class.java) != null }
        assertEquals("100001", UserUtils.userID)
    }

    @Test
    fun j3_anUncaughtCrashOpensTheCrashScreen_whichShowsDetailsAndRestarts() {
        // CustomActivityOnCrash's provider binds its handler once a JVM, to the first test's app; this is a new process.
        Thread.setDefaultUncaughtExceptionHandler(null)
        CustomActivityOnCrash.install(app)
        val splash = open(SplashActivity::class.java)
        // The handler is called directly. Its System.exit reaches checkExit, which throws, so
        // runCatching absorbs it and exitStatus keeps 10.
        runCatching { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        assertEquals(10, exitStatus)
        assertTrue(splash.get().isFinishing)

        // Opened with the intent the crash handler started, so the crash details arrive.
        val error = open(CustomErrorActivity::class.java, started(CustomErrorActivity::class.java)!!)
        tap("错误详情")
        assertTrue(text("程序出现了一点问题") != null)
        assertTrue(shown().filterIsInstance<TextView>().any { it.text.contains("IllegalStateException: boom") })
        // The restart may end the process, which checkExit turns into an exception.
        runCatching { tap("重新启动") }
        assertTrue(error.get().isFinishing)
        assertNotNull(started(SplashActivity::class.java))
    }

    @Test
    fun j6_theWebPageShowsItsTitleAndUrl_backGoesBackInThePageThenClosesIt() {
        val url = AppServer.baseUrl() + "pages/protocol"
        val web = open(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("TITLE", "用户协议").putExtra("URL", url))
        assertNotNull(text("用户协议"))
        val webView = shown().filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The page followed a link.
        shadowOf(webView).pushEntryToHistory(url)
        shadowOf(webView).pushEntryToHistory(AppServer.baseUrl() + "pages/conceal")
        // The first back returns to the previous history entry and keeps the activity open. The
        // second back, with no history left, finishes it.
        back(web.get())
        assertFalse(web.get().isFinishing)
        back(web.get())
        assertTrue(web.get().isFinishing)
    }

    @Test
    fun j2_backFromTheBackgroundAfter10sTheHotSplashShowsOverTheAppAndReturnsToIt() {
        ServerState.toolSwitch = "1"
        val main = mainScreen(ToolMainActivity::class.java)
        main.pause().stop()
        // 9 s in the background is under the 10 s threshold, so no hot splash starts on return.
        idle(9_000)
        main.restart().resume()
        assertNull(started(SplashActivity::class.java))

        main.pause().stop()
        // Exactly 10 s reaches the threshold, so the return starts the hot splash.
        idle(10_000)
        main.restart().resume()
        val hot = open(SplashActivity::class.java, started(SplashActivity::class.java)!!)
        assertTrue(hot.intent.getBooleanExtra("IS_HOT_SPLASH", false))
        waitFor { hot.get().isFinishing }
        // The tool screen was started only once, so the hot splash returns to the existing one
        // without a new start.
        assertEquals(1, starts.count { it.component?.className == ToolMainActivity::class.java.name })
    }

    @Test
    fun j4_theFeedBackKeyOffersTheExitRewardOnce_thenASecondPressWithin2sExits() {
        val main = mainScreen(MainActivity::class.java).get()
        back(main)
        back(main)
        tap("看视频领奖励")
        // Waits for the reward shown with two decimals. A gold of 1.5 reads "+1.50".
        waitFor { shown().any { it is TextView && it.text.toString() == "+%.2f".format(FeedApi.user(UserUtils.userID)!!.gold) } }
        // The exit reward is offered only once, so the flag is now off.
        assertFalse(UserUtils.isShowExitDialog)
        assertNull(exitStatus)

        back(main)
        runCatching { back(main) }
        // The two presses are 0.5 s apart, within 2 s, so the app exits with status 0.
        assertEquals(0, exitStatus)
    }

    @Test
    fun j5_theToolBackKeyGoesUpThenFinishesOnASecondPressWithin2s() {
        ServerState.toolSwitch = "1"
        val main = mainScreen(ToolMainActivity::class.java).get()
        tap("教育")
        tap("思维导图")
        back(main)
        // The first back leaves the opened tool for the home tab and shows no toast.
        assertNotNull(text("首页"))
        assertEquals(0, ShadowToast.shownToastCount())

        // back() takes 0.5 s.
        back(main)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // 0.5 s of back plus 1.6 s puts the next press 2.1 s after the first toast, beyond the 2 s
        // window. That press shows the toast again, so the count becomes 2. The press after it
        // comes 0.5 s later and finishes the activity.
        idle(1_600)
        back(main)
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    /**
     * A down and an up event, as a key press delivers them, then 0.5 s of clock for the reaction.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle(500)
    }
}
