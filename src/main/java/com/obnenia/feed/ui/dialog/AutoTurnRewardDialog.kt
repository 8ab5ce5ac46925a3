/*
 * Fills a reward dialog with the maximum reward text, the amount still needed to reach the
 * withdrawal threshold, and a progress line. It also starts a finger animation and a pulsing
 * confirm button. The bottom progress area is hidden once the start amount reaches the threshold.
 * Dismissing stops both animations and drops the scale animation.
 */
package com.obnenia.feed.ui.dialog

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.utils.data.MathUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogAutoTurnRewardBinding

/**
 * 自动转盘奖励金提现弹框
 *
 */
class AutoTurnRewardDialog(
    private val context: FragmentActivity, private val rewardStartNum: Double,
    private val rewardEndNum: Int, private val rewardMaxNum: String
) : BaseDialog<DialogAutoTurnRewardBinding>(context, R.layout.dialog_auto_turn_reward) {

    private var mAnimation: Animation? = null

    override fun initView() {
        mDatabind.rewardNumTv.text = rewardMaxNum
        // Remaining amount, for example end 10 and start 3.5 gives 6.5 before formatting with
        // num_00.
        val minus = MathUtils.getDecimalFormat(
            rewardEndNum.toDouble() - rewardStartNum,
            MathUtils.FormatNumType.num_00
        )
        val maxNum =
            MathUtils.getDecimalFormat(
                rewardEndNum.toDouble(),
                MathUtils.FormatNumType.num_00
            )
        mDatabind.withdrawalStartTv.text = minus
        mDatabind.withdrawalEndTv.text = maxNum
        // The start value is printed with Kotlin's own Double text, not through MathUtils, so only
        // the end figure is formatted.
        mDatabind.progressTextTv.text = "$rewardStartNum/$maxNum"
        mDatabind.withdrawalProgressPb.setProgressPercentage(rewardStartNum, false)
        mDatabind.lavFinger.playAnimation()
        // INVISIBLE rather than GONE, so the area keeps its space in the layout.
        if (rewardStartNum >= rewardEndNum) {
            mDatabind.bottomProgressLayout.visibility = View.INVISIBLE
        } else {
            mDatabind.bottomProgressLayout.visibility = View.VISIBLE
        }
        // Scales from 1.0 to 1.2 about the view's center for 500 ms. With infinite reverse repeats
        // set below, the button pulses for as long as the dialog is shown.
        mAnimation = ScaleAnimation(
            1.0f,
            1.2f,
            1.0f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = 500
        }
        mAnimation?.repeatCount = Animation.INFINITE
        mAnimation?.repeatMode = Animation.REVERSE
        mAnimation?.interpolator = AccelerateInterpolator()
        //将动画应用到提现去提现按钮
        mDatabind.btnDialogConfirm.startAnimation(mAnimation)
    }

    /**
     * The base dismiss runs first, and then both animations are stopped.
     */
    override fun dismiss() {
        super.dismiss()
        mDatabind.lavFinger.cancelAnimation()
        mDatabind.btnDialogConfirm.clearAnimation()
        mAnimation?.cancel()
        mAnimation = null
    }

}
