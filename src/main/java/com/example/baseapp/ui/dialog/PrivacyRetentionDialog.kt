/*
 * A centre popup with two buttons; each button dismisses the popup and then runs its callback.
 */
package com.example.baseapp.ui.dialog

import android.content.Context
import android.widget.TextView
import com.example.baseapp.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 隐私协议挽留弹窗：拒绝隐私协议后再询问一次
 *
 * @param onAgree 同意并继续
 * @param onExit 退出应用
 */
class PrivacyRetentionDialog(
    context: Context,
    private val onAgree: () -> Unit,
    private val onExit: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_retention
    }

    override fun onCreate() {
        super.onCreate()
        // Dismiss is requested before the callback, so a callback that opens another dialog or
        // exits runs with this one already closing.
        findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            dismiss()
            onAgree.invoke()
        }
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            dismiss()
            onExit.invoke()
        }
    }
}
