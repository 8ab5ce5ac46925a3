package com.obnenia.feed.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AutoScaleView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val animatorSet = AnimatorSet()

    init {
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.2f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.2f, 1f)
        scaleY.repeatCount = ValueAnimator.INFINITE
        animatorSet.play(scaleX).with(scaleY)
        // Overrides each child's duration, so one 1 → 1.2 → 1 pulse takes 500 ms, repeated forever
        // from construction until the view is detached.
        animatorSet.duration = 500L
        animatorSet.start()
    }

    // Reattached (a recycled cell, a screen shown again), the pulse starts again after the
    // detach cancelled it.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animatorSet.isStarted) animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }
}
