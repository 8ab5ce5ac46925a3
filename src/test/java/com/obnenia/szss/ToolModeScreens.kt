package com.obnenia.szss

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.baseapp.ui.activity.SplashActivity
import com.example.baseapp.ui.activity.ToolMainActivity
import com.example.server.AppServer
import com.example.server.ServerState
import com.obnenia.lib_net.utils.NetInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the tool-mode tests share: the start up to ToolMainActivity, and taps and texts on its screens. */
abstract class ToolModeScreens {

    /** Activities this test started; destroyed at the end, so none keeps observing the app-wide view model. */
    private val started = ArrayList<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        AppServer.stop()
    }

    /** Runs the main looper (and its delays) while the server's answers come in. */
    protected fun settle(times: Int = 8) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    protected fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    protected fun tap(root: View, text: String) {
        var v: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        settle()
    }

    protected fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** A new user agrees on the splash with the server's tool_switch "1" and ads off: the tool main screen. */
    protected fun openToolMain(): FragmentActivity {
        System.setProperty("app.server.url", AppServer.start())
        NetInitUtils().init()
        ServerState.toolSwitch = "1"
        ServerState.adSwitch = "0"

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().also { started.add(it) }
        settle()
        tap(splash.get().window.decorView, "同意")
        settle(20)
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(ToolMainActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java, next).setup().visible()
            .also { started.add(it) }.get()
        settle(20)
        return activity
    }
}
