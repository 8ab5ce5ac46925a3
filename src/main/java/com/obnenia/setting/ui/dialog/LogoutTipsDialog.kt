/*
 * Centered two-button popup: cancel only closes it, while confirm runs the caller's callback and
 * then closes it.
 */
package com.obnenia.setting.ui.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.setting.R

/**
 * 退出登录提示对话框
 *
 * @param context 上下文
 * @param confirmCallback 确认按钮回调
 */
class LogoutTipsDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout_tips
    }

    override fun onCreate() {
        super.onCreate()
        // Cancel never invokes the callback.
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // Confirm is looked up as a plain TextView, unlike cancel; its callback runs before the
        // popup is dismissed.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
