/*
 * Shows progress toward a withdrawal target as "start/end" text and a bar. When start has reached
 * end, the ad icon is hidden and the button reads as a withdraw action. The confirm button passes
 * that finished state to the callback and closes the popup. The close icon only dismisses and
 * never calls confirm.
 */
package com.obnenia.feed.ui.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.music.MediaPlayUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.playlet.R
import me.hgj.jetpackmvvm.ext.view.gone

class AddWithDrawNumDialog(
    context: FragmentActivity,
    private var start: Int,
    private var end: Int,
    private val confirm: (Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Set once at construction from the values passed in.
     */
    private var isFinish = start >= end

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_with_draw_num
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvTitle).text = end.toString()
        findViewById<TextView>(R.id.tvProgress).text = "$start/$end"
        // Integer percentage, for example start 3 and end 8 gives 300 / 8 = 37.
        findViewById<ProgressBar>(R.id.progressBar).progress = start * 100 / end
        if (isFinish) {
            findViewById<View>(R.id.ivAD).gone()
            findViewById<TextView>(R.id.tvContent).text = "去提现"
        }
        findViewById<ShapeLinearLayout>(R.id.llConfirm).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            confirm(isFinish)
            dismiss()
        }
    }
}
