/*
 * Shows a top-positioned popup that plays a money-arrival animation above a banner ad, then closes
 * itself. The static show() entry point dismisses any popup that is still showing, builds a new
 * one with the XPopup builder and records it in the companion's dialog field. onDismiss clears
 * that field only for the popup it belongs to. Creation binds the layout, fills both money texts
 * and sets the top padding. onShow starts the animation after a short delay, and the animation's
 * end calls finishListener and then dismisses the popup.
 */
package com.obnenia.feed.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.ext.dpToPx
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.obnenia.feed.utils.LogUtil
import com.obnenia.lib_ad.ad.FeedADUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupDialogRedArrivedBinding

class ChatGroupRedArrivedDialog private constructor(
    private val mActivity: FragmentActivity,
    private val userMoney: String,
    private val getMoney: String,
    private val moneyRegionTop: Int,
    private val finishListener: () -> Unit,
    private val withdrawListener: (() -> Unit)? = null
) : PositionPopupView(mActivity){
    /**
     * Stays null until onCreate binds the inflated popup view, which is why every use goes through
     * a safe call.
     */
    private var chatGroupRedArrivedBinding: ChatGroupDialogRedArrivedBinding? = null

    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_red_arrived

    override fun onCreate() {
        super.onCreate()
        chatGroupRedArrivedBinding = DataBindingUtil.bind(popupImplView)
        initAnim()
        chatGroupRedArrivedBinding?.run {
            controller = this@ChatGroupRedArrivedDialog.Controller()
            mUserMoney = userMoney
            mGetMoney = getMoney
            // This is the fallback top padding: status bar height plus 5dp in pixels, truncated to
            // Int. For example, a 72px status bar plus 15px (5dp at density 3) gives 87.
            val defaultRegionTop = (QMUIStatusBarHelper.getStatusbarHeight(mActivity) + dpToPx(5F)).toInt()
            val forceMoneyRegionTop = MMKVUtils.getInt("KEY_CHAT_GROUP_MONEY_REGION_TOP", defaultRegionTop)
            // A positive moneyRegionTop is used directly. Zero or a negative value falls back to
            // the stored preference value, and then to the status-bar default.
            clMain.setPadding(
                0,
                if (moneyRegionTop > 0) moneyRegionTop
                else MMKVUtils.getInt("KEY_CHAT_GROUP_MONEY_REGION_TOP", forceMoneyRegionTop),
                0,
                0
            )
        }
        FeedADUtils.loadBanner(mActivity, "聊天群到账动画弹窗底部", chatGroupRedArrivedBinding?.flAdContainer)
    }

    override fun onShow() {
        super.onShow()
        // The 100 ms delay lets the popup finish appearing before playback starts.
        chatGroupRedArrivedBinding?.root?.postDelayed({
            chatGroupRedArrivedBinding?.ivAnimator?.run {
                // getMoney must parse as a float here. Larger amounts play faster: "0.5" gives
                // 1.5, "2.5" gives 2.2, and "4" or more gives 3.
                val amount = getMoney.toFloat()
                speed = when {
                    amount <= 1F -> 1.5F
                    amount > 1F && amount < 4F -> 2.2F
                    else -> 3F
                }
                LogUtil.d(TAG, "current_duration:$duration   speed:$speed  get_money:$getMoney")
                playAnimation()
            }
        }, 100)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The closed popup is no longer tracked, so the static reference keeps no activity.
        if (dialog === this) dialog = null
    }

    inner class Controller {
        
        /**
         * Called from the bound layout, and does nothing when no withdraw listener was passed.
         */
        fun withdraw() {
            LogUtil.d(TAG, "dialog_click_withdraw")
            withdrawListener?.invoke()
        }
    }

    private fun initAnim() {
        chatGroupRedArrivedBinding?.ivAnimator?.addAnimatorListener(object : AnimatorListenerAdapter() {
            // finishListener runs before dismiss, so the caller is notified before the popup
            // starts closing.
            override fun onAnimationEnd(animation: Animator) {
                finishListener()
                dismiss()
            }
        })
    }

    companion object {

        private const val TAG = "ChatGroupRedArrivedDialog"

        /**
         * Holds only the most recently shown popup, so the next show() can close it.
         */
        private var dialog: BasePopupView? = null
        
        fun show(
            activity: FragmentActivity?,
            userMoney: String,
            getMoney: String,
            moneyRegionTop: Int,
            finishListener: () -> Unit,
            withdrawListener: (() -> Unit)? = null
        ) {

            if (activity == null) return

            // The old popup's onDismiss may run after the field is reassigned below; the identity
            // check there keeps it from clearing the new popup.
            if (dialog?.isShow == true) dialog?.dismiss()
            dialog = XPopup.Builder(activity)
                .enableDrag(false)
                .animationDuration(0)
                .dismissOnBackPressed(false)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    ChatGroupRedArrivedDialog(
                        activity, userMoney, getMoney, moneyRegionTop, finishListener, withdrawListener
                    )
                ).show()
        }
    }
}
