/*
 * Drives CountDownUtils on the main looper and advances its clock with idleFor. Each callback adds
 * its name to a list when it finishes, so the list's order and contents show which timers were
 * replaced or stopped.
 */
package com.example.lib_base.utils.time

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The new-user packet's countdown: a restart replaces the running timer, and onDestroy stops it. */
@RunWith(RobolectricTestRunner::class)
class CountDownUtilsTest {
    @Test
    fun aRestartCancelsTheEarlierTimer() {
        val finished = mutableListOf<String>()
        fun callBack(name: String) = object : CountDownUtils.OnCountDownCallBack {
            override fun onFinish() { finished += name }
            override fun onProcess(day: Int, hour: Int, minute: Int, second: Int) {}
        }
        // The second start comes before the first timer's 3 s run out. Only "second" may finish,
        // and 6 s of looper time is enough for its 5 s.
        CountDownUtils.start(3000, callBack("first"))
        CountDownUtils.start(5000, callBack("second"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("second"), finished)

        CountDownUtils.start(3000, callBack("third"))
        CountDownUtils.start(3000, callBack("fourth"))
        // This runs while the fourth timer is pending. The 4 s idle below passes both 3 s
        // deadlines, so an unchanged list means no timer fired.
        CountDownUtils.onDestroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf("second"), finished)
    }
}
