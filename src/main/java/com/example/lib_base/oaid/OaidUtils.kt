/*
 * Requests the device OAID only after privacy consent and only on Android P or later. The id
 * arrives through an asynchronous callback that stores it in oaid.
 */
package com.example.lib_base.oaid

import android.os.Build

import com.example.lib_base.BaseApplication
import com.example.lib_base.utils.data.MMKVUtils

object OaidUtils {
    /**
     * Stays empty until the callback runs, so early readers see the empty string.
     */
    var oaid: String = ""
        private set

    fun init() {
        if (!MMKVUtils.getBool("IS_AGREE_PRIVACY")) {
            return
        }
        //初始化oaid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val oaidHelper = OaidHelper { oaid ->
                this.oaid = oaid!!
                val certInfo = "oaid CertInfo = " + CertUtil.getCertInfo(OaidHelper.loadPemFromAssetFile(BaseApplication.context, "com.obnenia.taochengapp.cert.pem"))
            }
            //获取设备标识
            oaidHelper.getDeviceIds(BaseApplication.context)
        }
    }
}
