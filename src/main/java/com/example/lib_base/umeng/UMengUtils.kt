/*
 * Sets up the analytics SDK only after privacy consent has been stored. It then fetches the device
 * OAID in the background and reports events. Pre-init runs at most once per process, while full
 * init repeats on every init call that passes the consent check.
 */
package com.example.lib_base.umeng

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.example.lib_base.BaseApplication
import com.example.lib_base.channel.ChannelUtil
import com.example.lib_base.utils.data.MMKVUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.util.HashMap

object UMengUtils {

    /**
     * Keeps preInit from running again when init is called more than once.
     */
    private var isPreInit = false

    /**
     * Stays empty until the asynchronous callback delivers a value; a null result is also stored
     * as empty.
     */
    var oaid: String = ""
        private set

    fun init() {
        // Without the stored consent flag nothing is set up, so init must be called again after
        // the user agrees.
        if (!MMKVUtils.getBool("IS_AGREE_PRIVACY")) {
            return
        }
        val channel = ChannelUtil().channelName
        if (!isPreInit) {
            UMConfigure.preInit(
                BaseApplication.context,
                "YOUR_UMENG_APP_KEY",
                channel
            )
            isPreInit = true
        }

        UMConfigure.init(
            BaseApplication.context,
            "YOUR_UMENG_APP_KEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )

        getOaidAsync(BaseApplication.context)
        UMConfigure.setLogEnabled(BaseApplication.isDebug)
    }

    private fun getOaidAsync(context: Context) {
        UMConfigure.getOaid(
            context
        ) { oaid ->
            Log.d("UMConfigure", "getOaid: $oaid")
            this.oaid = oaid ?: ""
        }
    }

    fun point(context: Context?, eventID: String) {
        // A null context or an empty event id is skipped silently; every sent event carries the
        // parameter type=new.
        if (null != context && !TextUtils.isEmpty(eventID)) {
            try {
                val params = HashMap<String, String>()
                params["type"] = "new"
                MobclickAgent.onEvent(context, eventID, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
