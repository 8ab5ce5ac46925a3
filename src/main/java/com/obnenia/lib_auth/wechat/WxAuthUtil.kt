package com.obnenia.lib_auth.wechat

import android.app.Activity
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in: sends WeChat the auth request. WeChat answers through the app's WXEntryActivity, which posts the
 * code to `appViewModel.sendAuthCode`.
 */
class WxAuthUtil private constructor() {

    companion object {
        /** The app's WeChat app id (the withdraw page sends the same one with the code). */
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        private val single by lazy { WxAuthUtil() }

        @JvmStatic
        fun getInstance(): WxAuthUtil = single
    }

    fun authWx(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        api.registerApp(APP_ID)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_auth_" + System.currentTimeMillis()
        api.sendReq(req)
    }
}
