/*
 * Sets up the ad SDK for the app. init checks the stored privacy-consent flag, builds the SDK
 * config, then initialises and starts the SDK. It reports the result both to an optional callback
 * and to appViewModel's isADManagerInit value, which other code can observe. get and
 * isAdInitSuccess read straight from the SDK, so their results depend on init having run first.
 */
package com.obnenia.lib_ad.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.log.LogUtils
import com.obnenia.lib_ad.R

object TTAdManagerHolder {

    private const val TAG = "TTAdManagerHolder"

    // 仅在用户同意隐私协议后初始化 SDK
    fun init(context: Context, statusCallback: ((isSuccess: Boolean) -> Unit)? = null) {
        // If consent is not stored as true, init returns before touching the SDK and
        // statusCallback is never invoked, so callers cannot rely on it to continue.
        val isAgreePrivacy = MMKVUtils.getBool("IS_AGREE_PRIVACY")
        if (!isAgreePrivacy) {
            return
        }

        TTAdSdk.init(context, buildConfig(context))
        // start reports through either success or fail, and both branches publish the outcome to
        // the callback and to isADManagerInit.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                statusCallback?.invoke(true)
                appViewModel.isADManagerInit.postValue(true)
            }

            override fun fail(code: Int, msg: String) {
                appViewModel.isADManagerInit.postValue(false)
                statusCallback?.invoke(false)
                LogUtils.ad("init fail:  code = $code msg = $msg")
            }
        })
    }

    /**
     * A new config is built on every init call, and the app name is read from resources, which is
     * why a Context is needed.
     */
    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("5444623")
            .appName(context.getString(R.string.app_name))
            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .useMediation(true) //接入聚合广告时，需要设置为true
            .directDownloadNetworkType(
                4,
                3
            ) //允许直接下载的网络状态集合,没有设置的网络下点击下载apk会有二次确认弹窗，弹窗中会披露应用信息
            .supportMultiProcess(false) //是否支持多进程，true支持
            .build()
    }

    /**
     * 聚合功能使用
     */
    private fun mediationConfig(): MediationConfig {
        return MediationConfig.Builder()
            .build()
    }

    @JvmStatic
    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun isAdInitSuccess():Boolean{
        return TTAdSdk.isInitSuccess()
    }

}
