/*
 * Shows a full-screen reward dialog for a money amount, a gold amount or both. It plays a matching
 * Lottie fly animation with a sound, then asks the server whether to show a withdrawal hint. When
 * the animation ends, or one second later if animation is off, the caller's okBtn runs and the
 * hint request is sent. A usable reply swaps in the withdrawal layout. The dialog then closes
 * itself two seconds after the reply, or at once on a request error, and dismiss releases the
 * sound and the animation listeners.
 */
package com.obnenia.feed.ui.dialog

import android.animation.Animator
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.example.lib_base.base.BaseDialog
import com.obnenia.feed.model.WithdrawalHintInfo
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogRewardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GetRewardDialog(
    private val context: FragmentActivity,
    private val money: String,
    private val gold: String,
    private val isShowFlyAnim: Boolean = true,
    private val updateCallback: BaseDialog.BtnClickListener? = null
) : BaseDialog<DialogRewardBinding>(context, R.layout.dialog_reward) {

    /**
     * Created in initView and released in dismiss; it is set to null there, so later calls through
     * ?. do nothing.
     */
    private var mSound: MediaPlayer? = null
    /**
     * This main-thread scope keeps the delays and view updates on the UI thread; dismiss in this
     * code does not cancel it.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)

    override fun initView() {
        mSound = MediaPlayer.create(context, R.raw.red_fly)
        mDatabind.rewardLayout.visibility = View.VISIBLE
        // Money is tested first. Money "0" with gold "5" shows "+5" in the gold layout with
        // flyType 1, money "2" with gold "" uses the money layout, and two nonzero values use the
        // combined layout.
        if (TextUtils.isEmpty(money) || money.toDouble() == 0.0) {
            mDatabind.goldLayout.visibility = View.VISIBLE
            mDatabind.gold1Tv.text = "+$gold"
            playFlyAnim(1)
        } else if (TextUtils.isEmpty(gold) || gold.toDouble() == 0.0) {
            mDatabind.moneyLayout.visibility = View.VISIBLE
            mDatabind.money1Tv.text = "+$money"
            playFlyAnim(2)
        } else {
            mDatabind.doubleLayout.visibility = View.VISIBLE
            mDatabind.money2Tv.text = "+$money"
            mDatabind.gold2Tv.text = "+$gold"
            playFlyAnim(3)
        }
    }

    /**
     * 播放飞的动画
     * @param flyType 1-只有金币 2-只有钱 3-金币和钱都有
     */
    private fun playFlyAnim(flyType: Int) {
        // Without the animation, the same end steps run after a fixed one-second delay.
        if (!isShowFlyAnim) {
            appScope.launch {
                delay(1000)
                updateCallback?.okBtn()
                getWithdrawalHintInfo()
            }
            return
        }
        // Each type loads a JSON file and an image folder with the same base name; any other value
        // leaves the view's current animation in place.
        when (flyType) {
            1 -> {
                mDatabind.rewardLottieAnim.setAnimation("gold_fly_anim.json")
                mDatabind.rewardLottieAnim.imageAssetsFolder = "gold_fly_anim"
            }

            2 -> {
                mDatabind.rewardLottieAnim.setAnimation("red_fly_anim.json")
                mDatabind.rewardLottieAnim.imageAssetsFolder = "red_fly_anim"
            }

            3 -> {
                mDatabind.rewardLottieAnim.setAnimation("red_gold_fly_anim.json")
                mDatabind.rewardLottieAnim.imageAssetsFolder = "red_gold_fly_anim"
            }
        }
        mDatabind.rewardLottieAnim.playAnimation()
        mDatabind.rewardLottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // This is the only listener hook that acts: it notifies the caller and starts the hint
            // request.
            override fun onAnimationEnd(animation: Animator) {
                updateCallback?.okBtn()
                getWithdrawalHintInfo()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        mSound?.start()
    }

    //根据条件提是否展示提现弹窗
    private fun getWithdrawalHintInfo() {
        appScope.launch {
            scopeNetLife {
                // The call suspends on await until the reply is parsed into WithdrawalHintInfo.
                val result = Post<WithdrawalHintInfo>("WjDspIndex/getUserTxTishi") {
                    params(NetParams.getCommonParam())
                }.await().result
                showWithdrawalLayout(result.againNum, result.money)
            }.catch {
                handleError(it)
                // Without a result the dialog still closes: it cannot be closed by back or outside taps.
                dismiss()
            }
        }
    }

    /**
     * 达到提现条件弹出提现弹窗
     */
    private fun showWithdrawalLayout(againNum: String, money: String) {
        // A reply that arrives after the dialog has closed changes no views and schedules no
        // second dismiss.
        if (isShowing) {
            // With againNum "3" and money "0.3", the again layout shows "即可提现". With againNum
            // "-1", the reward layout stays, but the dialog still closes two seconds later.
            if (!TextUtils.isEmpty(againNum) && !(againNum.toDouble() < 0.0) && !TextUtils.isEmpty(money)) {
                mDatabind.rewardLayout.visibility = View.GONE
                mDatabind.withdrawalLayout.visibility = View.VISIBLE
                // No videos left to watch: the withdrawal can be made now.
                if (againNum.toDouble() == 0.0) {
                    mDatabind.vxLayout.visibility = View.VISIBLE
                    mDatabind.withdrawalHintTv.text = "立即提现"
                } else {
                    mDatabind.againLayout.visibility = View.VISIBLE
                    mDatabind.withdrawalHintTv.text = "即可提现"
                }
                mDatabind.againNumTv.text = againNum
                mDatabind.withdrawalNumTv.text = money
            }
            appScope.launch {
                delay(2000)
                dismiss()
            }
        }
    }

    override fun getCanCloseDialog(): Boolean {
        return false
    }

    override fun getCanOutsideCloseDialog(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Removing the listeners means a later animation end no longer calls okBtn or sends the hint
     * request.
     */
    override fun dismiss() {
        super.dismiss()
        mSound?.reset()
        mSound?.release()
        mSound = null
        mDatabind.rewardLottieAnim.cancelAnimation()
        mDatabind.rewardLottieAnim.removeAllAnimatorListeners()
    }
}
