package com.obnenia.feed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.example.baseapp.ui.activity.MainActivity
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.obnenia.lib_ad.config.TTAdManagerHolder
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Runs [send] and returns the code of the SMS that the server replacement printed (its `sms:` line) meanwhile. */
fun smsCode(send: () -> Unit): String {
    val out = System.out
    val printed = ByteArrayOutputStream()
    System.setOut(PrintStream(printed, true, "UTF-8"))
    try {
        send()
        repeat(100) { if (!printed.toString("UTF-8").contains("sms:")) Thread.sleep(50) }
    } finally {
        System.setOut(out)
    }
    return Regex("sms: \\d+ 验证码(\\d+)").find(printed.toString("UTF-8"))!!.groupValues[1]
}

/** What the feed-mode tests share: the server replacement, the start up to MainActivity, and texts on its screens. */
abstract class FeedScreens {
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
    protected fun run(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            Thread.sleep(15)
        }
    }

    protected fun until(seconds: Int = 10, done: () -> Boolean) {
        repeat(seconds * 10) { if (done()) return; run(0.1) }
        assertTrue(texts().toString(), done())
    }

    protected fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    protected fun texts(): List<String> = WindowManagerGlobal.getInstance().windowViews
        .flatMap { views(it).toList() }.filterIsInstance<TextView>().map { it.text.toString() }

    /** The config as the splash screen asks for it (creates the user), consent, the main screen and the ad SDK. */
    protected fun launch(prepare: (String) -> Unit = {}): ActivityController<MainActivity> {
        UserUtils.userID = ""
        SplashViewModel().getAppConfig()
        until { UserUtils.userID.isNotEmpty() && appViewModel.appConfigModel.value != null }
        prepare(UserUtils.userID)
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        TTAdManagerHolder.init(controller.get())
        run(2.0)
        return controller
    }
}
