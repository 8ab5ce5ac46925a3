/*
 * Centered popup for choosing a payout channel before withdrawing. selectPay holds the choice: 1
 * for the llWechat row and 2 for the llALiPay row. The row click listeners swap the selected and
 * normal backgrounds and update that value, and the confirm button passes the current value to
 * confirm and then closes the popup.
 */
package com.obnenia.feed.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.music.MediaPlayUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.playlet.R

class WithDrawDialog(
    context: FragmentActivity,
    private var money: Double,
    private val confirm: (Int) -> Unit,
) : CenterPopupView(context) {

    /**
     * Starts at 1 (llWechat) unless onCreate finds the amount too small.
     */
    private var selectPay = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_with_draw
    }

    override fun onCreate() {
        super.onCreate()
        val llWechat= findViewById<LinearLayoutCompat>(R.id.llWechat)
        val llALiPay= findViewById<LinearLayoutCompat>(R.id.llALiPay)
        // An amount below 0.1, such as 0.05, hides the llWechat row and preselects llALiPay (2);
        // otherwise llWechat starts out highlighted.
        if (money < 0.1) {
            llWechat.visibility = View.GONE
            llALiPay.setBackgroundResource(R.drawable.shape_money_num_select)
            selectPay = 2
        } else {
            llWechat.setBackgroundResource(R.drawable.shape_money_num_select)
        }
        llWechat.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            llWechat.setBackgroundResource(R.drawable.shape_money_num_select)
            llALiPay.setBackgroundResource(R.drawable.shape_money_num_normal)
            selectPay = 1
        }
        llALiPay.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            llALiPay.setBackgroundResource(R.drawable.shape_money_num_select)
            llWechat.setBackgroundResource(R.drawable.shape_money_num_normal)
            selectPay = 2
        }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            dismiss()
        }
        findViewById<ShapeLinearLayout>(R.id.llConfirm).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            // The callback receives the choice before the popup is dismissed.
            confirm.invoke(selectPay);
            dismiss()
        }
    }
}
