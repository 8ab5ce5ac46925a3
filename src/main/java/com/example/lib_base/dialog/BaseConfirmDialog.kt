/*
 * Wraps an XPopup confirm popup: show() builds and displays a separate confirm dialog from title
 * and content, and runs confirmCallback when the user confirms.
 */
package com.example.lib_base.dialog

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class BaseConfirmDialog(
    context: FragmentActivity,
    private val title: String,
    private val content: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun show(): BasePopupView {
        return XPopup.Builder(context).asConfirm(title, content) {
            confirmCallback()
        }.show()
    }
}
