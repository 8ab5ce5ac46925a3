/*
 * Works out which distribution channel the app was packaged for and maps it to a display name for
 * per-store checks. channel first asks VasDolly's ChannelReaderUtil for a channel stored in the
 * APK, and falls back to the integer CHANNEL entry in the manifest meta-data. channelName looks
 * that value up in AppKeys.channelMap. Every property recomputes its value on each access, so each
 * isXxxChannel call repeats the whole lookup.
 */
package com.example.lib_base.channel

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.example.lib_base.BaseApplication
import com.example.lib_base.constant.AppKeys
import com.tencent.vasdolly.helper.ChannelReaderUtil

class ChannelUtil {
    fun isViVoChannel(): Boolean = channelName == "ViVo"
    fun isXiaoMiChannel(): Boolean = channelName == "小米"
    fun isHuaWeiChannel(): Boolean = channelName == "华为"
    fun isOppoChannel(): Boolean = channelName == "Oppo"
    fun isYingYongBaoChannel(): Boolean = channelName == "应用宝"
    fun isTouTiaoChannel(): Boolean = channelName == "头条"

    companion object {
        private const val TAG = "ChannelUtil"
    }

    val channel: String
        get() {
            var channel = ChannelReaderUtil.getChannel(BaseApplication.context)
            // A null or empty VasDolly result both trigger the meta-data fallback.
            if (channel == null || TextUtils.isEmpty(channel)) {
                channel = metaDataChannel
            }
            log("channel = $channel")
            return channel!!
        }
    val channelName: String
        get() {
            // A channel with no entry in channelMap is returned unchanged; for example, "abc"
            // stays "abc".
            return if (AppKeys.channelMap[channel] == null) channel else AppKeys.channelMap.getValue(
                channel
            )
        }
    private val metaDataChannel: String
        get() {
            val packageManager = BaseApplication.context.packageManager
            val applicationInfo = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    packageManager.getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA)
                }
                else -> {
                    packageManager.getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA)
                }
            }
            // Reads CHANNEL as an int, so a meta-data value of 5 becomes "5".
            return applicationInfo.metaData.getInt("CHANNEL").toString()
        }

    private fun log(msg: String) {
        // Logging only happens when BaseApplication.isDebug is true.
        if (BaseApplication.isDebug) {
            Log.d(TAG, msg)
        }
    }
}
