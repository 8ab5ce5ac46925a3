package com.example.lib_base.dialog

import android.content.Context

import com.lxj.xpopup.XPopup

object BaseDialog {

    /**
     * 获取通用Dialog，可控制是否在区域外点击或者返回键点击关闭Dialog
     * @param context Context
     * @param isDismissOnTouch Boolean
     * @return Builder 其他属性自己拿去设置
     */
    fun get(context: Context, isDismissOnTouch: Boolean = true): XPopup.Builder {
        // One flag controls both outside-touch and back-press dismissal; the popup is destroyed on
        // dismiss, so it cannot be shown again.
        return XPopup.Builder(context).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(isDismissOnTouch)
            .dismissOnBackPressed(isDismissOnTouch)
    }
}
