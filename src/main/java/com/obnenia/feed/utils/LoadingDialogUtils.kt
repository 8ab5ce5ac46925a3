/*
 * Keeps one shared XPopup loading dialog: showLoading closes any visible one, builds and shows a
 * new one and stores it, and dismissLoading closes whichever was stored last.
 */
package com.obnenia.feed.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object LoadingDialogUtils {
    private var loadingDialog: BasePopupView? = null
    @JvmStatic
    fun showLoading(context: Context, msg: String, showStatusBar: Boolean? = true, showNavigationBar: Boolean? = true): BasePopupView {
        // The field is replaced below, so a dialog still showing must be closed first or it could
        // no longer be dismissed here.
        if (loadingDialog?.isShow == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = XPopup.Builder(context)
            .enableDrag(false)
            .dismissOnBackPressed(true)
            .isLightStatusBar(true)
            .isClickThrough(false)
            .isTouchThrough(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false) //设置是否显示黑色背景遮罩
            .hasStatusBar(showStatusBar?:true)
            .hasNavigationBar(showNavigationBar?:true)
            .asLoading(msg)
            .show()
        return loadingDialog as BasePopupView
    }

    @JvmStatic
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
