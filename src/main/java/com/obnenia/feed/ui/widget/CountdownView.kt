package com.obnenia.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The SMS code button: [start] disables it and counts the seconds down in its text ("59s"), then gives the first
 * text back and enables it again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val totalSeconds = 60
    private var left = 0
    private var idleText: CharSequence = ""

    private val tick = object : Runnable {
        override fun run() {
            left--
            if (left <= 0) {
                text = idleText
                isEnabled = true
            } else {
                text = "${left}s"
                postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        if (!isEnabled) return
        idleText = text
        isEnabled = false
        left = totalSeconds
        text = "${left}s"
        postDelayed(tick, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
