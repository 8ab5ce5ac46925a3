package com.example.baseapp.ui.dialog

import android.content.Context
import android.widget.TextView
import com.example.baseapp.R
import com.example.lib_base.utils.user.PrivacyUtils
import com.example.lib_base.web.WebActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * 隐私协议弹窗：协议链接在 WebActivity 中打开
 *
 * @param onAgree 同意
 * @param onDisagree 不同意
 */
class PrivacyDialog(
    context: Context,
    private val onAgree: () -> Unit,
    private val onDisagree: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun onCreate() {
        super.onCreate()
        // The URLs are read on each tap, so the ones the server sent after the dialog opened are used.
        findViewById<TextView>(R.id.tvUserAgreement).setOnClickListener {
            WebActivity().start(context, "用户协议", PrivacyUtils().userAgreement)
        }
        findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            WebActivity().start(context, "隐私政策", PrivacyUtils().privacyUrl)
        }
        findViewById<TextView>(R.id.tvThirdPartySdk).setOnClickListener {
            WebActivity().start(context, "第三方SDK清单", PrivacyUtils().thirdPartySdk)
        }
        findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            dismiss()
            onAgree.invoke()
        }
        findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            dismiss()
            onDisagree.invoke()
        }
    }
}
