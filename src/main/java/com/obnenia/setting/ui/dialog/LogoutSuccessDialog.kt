/*
 * Centered popup showing its own layout with one confirm button, which runs the caller's callback
 * and then closes the popup.
 */
package com.obnenia.setting.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.setting.R

class LogoutSuccessDialog(
    context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            confirmCallback.invoke()
            dismiss()
        }
    }
}
