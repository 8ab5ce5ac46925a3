/*
 * Shows a centered popup with a title and a progress bar that fills evenly from 0 to 100 over a
 * time taken from the app config, then closes itself and runs a callback. onCreate binds the
 * layout, sets the title, zeroes the bar and starts the animator; onDismiss cancels the animator
 * so no update arrives after closing. The companion helper builds and shows the dialog on a given
 * activity and passes completion on to an optional callback.
 */
package com.obnenia.feed.ui.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.getAppViewModel
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogAdTransitionBinding

class ADTransitionDialog(
    private val mActivity: Activity,
    private val title: String? = if (TextUtils.isEmpty(transitionTitle)) {
        mActivity.getString(R.string.sending_award_for_you)
    } else {
        transitionTitle
    },
    private val finishListener: () -> Unit
) : CenterPopupView(mActivity) {
    private var adTransitionBinding: DialogAdTransitionBinding? = null
    private var progressValueAnimator: ValueAnimator? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_transition
    }

    override fun onCreate() {
        super.onCreate()
        adTransitionBinding = DataBindingUtil.bind(popupImplView)
        adTransitionBinding?.run {
            tvTipTitle.text = title
            pbLoading.progress = 0
        }
        startCountDown()
    }

    override fun onDismiss() {
        super.onDismiss()
        progressValueAnimator?.cancel()
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        val adTime =
            getAppViewModel().appConfigModel.value?.guoduyeTime ?: "0"
        // The config value is in seconds, for example "1.5" gives 1500 ms; a missing config gives
        // "0".
        val totalMill = (adTime.toFloat() * 1000).toLong()
        // A zero or negative time skips the animation and finishes inside onCreate, so the popup
        // closes as soon as it is created.
        if (totalMill <= 0) {
            finishProgress()
            return
        }
        // Any earlier animator is stopped first, so two animators can't both reach 100 and finish
        // twice.
        progressValueAnimator?.cancel()
        progressValueAnimator = ValueAnimator.ofInt(0, 100).apply {
            repeatCount = 0
            duration = totalMill
            interpolator = LinearInterpolator()
            this.addUpdateListener { animator ->
                val progress = animator.animatedValue as Int
                adTransitionBinding?.pbLoading?.progress = if (progress >= 100) 100 else progress
                // Only the last frame of the linear 0 to 100 run reaches 100, so finishProgress
                // runs from here once per animation.
                if (progress >= 100) finishProgress()
            }
            start()
        }
    }

    /**
     * 完成进度
     */
    private fun finishProgress() {
        // With a destroyed activity the popup is neither dismissed nor is the listener called.
        if (mActivity.isDestroyed) {
            return
        }
        adTransitionBinding?.pbLoading?.progress = 100
        dismiss()
        // The listener runs after dismiss has been requested.
        finishListener()
    }

    companion object {
        private val transitionTitle: String?
            get() = getAppViewModel().appConfigModel.value?.gdydzText1

        @JvmStatic
        fun showADTransitionDialog(
            activity: Activity?,
            title: String? = if (TextUtils.isEmpty(transitionTitle)) {
                activity?.getString(R.string.sending_award_for_you)
            } else {
                transitionTitle
            },
            watchVideo: (() -> Unit)?,
        ) {
            // With a null activity nothing is shown and watchVideo is never called.
            if (activity == null) {
                return
            }
            BaseDialog.get(activity)
                .asCustom(ADTransitionDialog(activity, title) {
                    watchVideo?.invoke()
                }).show()
        }
    }
}
