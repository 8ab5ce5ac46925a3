/*
 * Shows an exit dialog whose watch-ad button pulses until the dialog closes. Tapping the button
 * plays the click sound, reports true through watchAd and dismisses the dialog. dismiss stops the
 * pulse animation and drops it.
 */
package com.obnenia.feed.ui.dialog

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.music.MediaPlayUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogExitBinding

class ExitDialog(
    private val context: FragmentActivity,
    private val watchAd: (Boolean) -> Unit
) : BaseDialog<DialogExitBinding>(context, R.layout.dialog_exit) {

    private var mAnimation: Animation? = null

    override fun initView() {
        mDatabind.watchAdBtn.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            watchAd(true)
            dismiss()
        }

        // Scales the button from 1.0 to 1.2 around its centre over 500 ms. The infinite repeat in
        // reverse mode makes it grow and shrink continuously.
        mAnimation = ScaleAnimation(
            1.0f, 1.2f, 1.0f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply { duration = 500 }

        mAnimation?.repeatCount = Animation.INFINITE
        mAnimation?.repeatMode = Animation.REVERSE
        mAnimation?.interpolator = AccelerateInterpolator()
        mDatabind.watchAdBtn.startAnimation(mAnimation)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the dialog closes so the infinite animation stops instead of continuing on a
        // hidden button.
        mDatabind.watchAdBtn.clearAnimation()
        mAnimation?.cancel()
        mAnimation = null
    }
}
