/*
 * Dialog for unlocking an episode. On creation it loads a banner ad into its container and starts
 * a pulsing scale animation on the confirm button; on dismiss it clears that animation and drops
 * the reference.
 */
package com.obnenia.feed.ui.dialog

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.base.BaseDialog
import com.obnenia.lib_ad.ad.FeedADUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogUnlockDramaBinding

/**
 * 解锁剧集弹窗
 */
class UnlockDramaDialog(
    private val context: FragmentActivity,
) : BaseDialog<DialogUnlockDramaBinding>(context, R.layout.dialog_unlock_drama) {

    private var mAnimation: Animation? = null

    override fun initView() {
        FeedADUtils.loadBanner(context, "解锁剧集弹窗", mDatabind.adContainer)
        // Scales from 1x to 1.2x around the button's center over 500 ms; with infinite REVERSE
        // repeats it grows and shrinks endlessly.
        mAnimation = ScaleAnimation(1F, 1.2F, 1F, 1.2F, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            setDuration(500)
        }
        mAnimation?.repeatCount = Animation.INFINITE
        mAnimation?.repeatMode = Animation.REVERSE
        mAnimation?.interpolator = AccelerateInterpolator()
        mDatabind.btnDialogConfirm.startAnimation(mAnimation)
    }

    override fun dismiss() {
        super.dismiss()
        mDatabind.btnDialogConfirm.clearAnimation()
        mAnimation?.cancel()
        mAnimation = null
    }

}
