/*
 * Shows a centered result popup for a red-packet claim described by a JSON string. onCreate parses
 * the JSON into a Result and fills in the sender avatar, title and balance. It then rolls random
 * numbers in the money field before settling on the real amount. Whether the result carries a dId
 * decides the confirm button's label and whether the ad icon shows. Confirm hands that dId back to
 * the caller, while the other buttons only navigate or close.
 */
package com.obnenia.feed.ui.dialog

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.example.lib_base.appViewModel
import com.example.lib_base.model.chat_group.ChatGroupResultModel
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.image.GlideUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.playlet.R
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ChatGroupResultDialog(
    context: FragmentActivity,
    private var data: String,
    private val confirm: (String) -> Unit
) : CenterPopupView(context) {

    // 数字动画
    private var loopNum = 0
    /**
     * Null when parsing yields nothing; in that case no texts are set and the number animation
     * never starts.
     */
    private var redPaperData: ChatGroupResultModel.Result? = null
    private var tvMoney: TextView? = null
    private var money: String = "0.0"
    private var dID: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_group_result

    override fun onCreate() {
        super.onCreate()

        redPaperData = GsonUtils.fromJson(data, ChatGroupResultModel.Result::class.java)
        
        val ivHead = findViewById<AppCompatImageView>(R.id.ivHead)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvMoney = findViewById<TextView>(R.id.tvMoney)
        val tvUserMoney = findViewById<TextView>(R.id.tvUserMoney)

        redPaperData?.let {
            GlideUtils.loadRoundImage(context, it.hongbaoMasterTouxiang, ivHead, 2F)
            tvTitle.text = "${it.hongbaoMasterName} 的红包"
            money = it.hongbaoMoney
            tvUserMoney.text = it.userMoney
            // Copied out so the confirm click and the label choice below can read it. It stays
            // empty when no result was parsed.
            dID = it.dId
            startNumberAnimation()
        }

        val ivAD = findViewById<AppCompatImageView>(R.id.ivAD)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        if (TextUtils.isEmpty(dID)) {
            ivAD.gone()
            tvContent.text = "开心收下"
        } else {
            ivAD.visible()
            tvContent.text = "翻倍领取"
        }
        
        findViewById<ShapeLinearLayout>(R.id.llConfirm).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            // Receives the empty string when no dId was present.
            confirm(dID)
            dismiss()
        }

        findViewById<ShapeLinearLayout>(R.id.llMore).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            // Asks the shared view model to switch the main screen to tab index 2.
            appViewModel.intentToMainTab.value = 2
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            dismiss()
        }
    }

    /**
     * Runs as a recursive frame loop. loopNum goes from 0 to 50, so 51 random values between 1001
     * and 9998 are shown 25 ms apart, about 1.3 s in all, before the real amount replaces them.
     */
    private fun startNumberAnimation() {
        val nextInt = Random.nextInt(1001, 9999)
        if (loopNum <= 50) {
            tvMoney?.text = "+${nextInt}"
            loopNum++
            lifecycleScope.launch {
                delay(25)
                startNumberAnimation()
            }
        } else {
            tvMoney?.text = "+${money}"
        }
    }
}
