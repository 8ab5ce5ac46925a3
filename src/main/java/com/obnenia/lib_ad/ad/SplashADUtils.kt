/*
 * Loads and shows a full-screen splash ad through the CSJ SDK, optionally preloading it, and
 * reports show, click and close events with their eCPM. cacheSplashAd and showSplashAd both start
 * a load with the same lazily built slot. A rendered ad is kept in csjSplashAd, and showSplashAd
 * reuses it when it has a mediation manager instead of loading again. readyShow sets the ad's
 * listener and puts its view into the caller's FrameLayout; close and the disabled case send
 * status 1 to the callback, while load or render failure sends -1. printShowInfo passes the eCPM
 * data to an activity-scoped report view model.
 */
package com.obnenia.lib_ad.ad

import android.util.Log
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.example.lib_base.utils.log.LogUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.constant.ADKeys
import com.obnenia.lib_ad.model.SplashADModel
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.utils.UIUtils
import com.obnenia.lib_ad.viewmodel.ADReportViewModel

/**
 * 开屏广告加载工具。
 */
class SplashADUtils {
    /**
     * Holds the activity from the latest cacheSplashAd or showSplashAd call, which scopes the
     * report view model; the lazy values below read it only once, on first use.
     */
    private var context: FragmentActivity? = null
    private var csjSplashAd: CSJSplashAd? = null

    /**
     * Because this is lazy, the size is measured with whichever activity is in context at first
     * access and is not measured again for later activities.
     */
    private val splashWidthPx: Int by lazy { UIUtils.getScreenWidthInPx(context) }
    private val screenHeightPx: Int by lazy { UIUtils.getScreenHeightInPx(context) }

    private val adNativeLoader: TTAdNative by lazy {
        TTAdManagerHolder.get().createAdNative(context)
    }

    private val adSlot: AdSlot by lazy {
        AdSlot.Builder().apply {
            setCodeId(ADCodeUtils.splashADCode) // 广告位id
            // 期望的广告尺寸，单位px
            setImageAcceptedSize(splashWidthPx, screenHeightPx)
            setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build())
        }.build()
    }

    /**
     * 提前缓存开屏广告。
     */
    fun cacheSplashAd(activity: FragmentActivity?) {
        // Returns before storing the activity when splash ads are switched off, so nothing is
        // preloaded and nothing is logged.
        if (ADCodeUtils.isCloseAllAD || ADCodeUtils.isCloseSplashAD) return
        context = activity
        adNativeLoader.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                LogUtils.ad("onSplashRenderSuccess")
                // Only a rendered ad is kept; a load success without a render, or any failure,
                // leaves csjSplashAd unchanged and is just logged.
                csjSplashAd = ad
            }

            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                LogUtils.ad("onSplashLoadSuccess")
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                LogUtils.ad("onSplashLoadFail:${csjAdError.msg}")
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                LogUtils.ad("onSplashRenderFail:${csjAdError.msg}")
            }
        }, ADKeys.SPLASH_AD_TIME_OUT)
    }

    /**
     * 如果缓存了开屏广告此处可直接展示，否则需要拉取广告后再展示，同时回传拉取及展示结果。
     */
    fun showSplashAd(
        activity: FragmentActivity?,
        adModel: String,
        frameLayout: FrameLayout?,
        callback: ((SplashADModel) -> Unit)? = null,
    ) {
        if (ADCodeUtils.isCloseAllAD || ADCodeUtils.isCloseSplashAD) {
            callback?.invoke(SplashADModel(adModel, 1))
            return
        }

        context = activity
        // A cached ad is reused only while it still has a mediation manager; otherwise a fresh
        // load is made. The ad is not cleared after showing, so repeated calls show the same
        // instance.
        csjSplashAd?.let {
            if (it.mediationManager != null) {
                readyShow(frameLayout, adModel, callback)
                return
            }
        }
        // The SDK gets SPLASH_AD_TIME_OUT as timeout; load and render failures both report status -1.
        adNativeLoader.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                LogUtils.ad("onSplashRenderSuccess")
                csjSplashAd = ad
                readyShow(frameLayout, adModel, callback)
            }

            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                LogUtils.ad("onSplashLoadSuccess")
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                LogUtils.ad("onSplashLoadFail:${csjAdError.msg}")
                callback?.invoke(SplashADModel(adModel, -1))
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                LogUtils.ad("onSplashRenderFail:${csjAdError.msg}")
                callback?.invoke(SplashADModel(adModel, -1))
            }
        }, ADKeys.SPLASH_AD_TIME_OUT)
    }

    private fun readyShow(
        frameLayout: FrameLayout?,
        adModel: String,
        callback: ((SplashADModel) -> Unit)? = null,
    ) {
        // The listener is set before the view is attached so the show event is caught; closing the
        // ad is the only path here that invokes the callback, with status 1.
        csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                printShowInfo(adModel, ADKeys.AD_SHOW)
                LogUtils.ad("onSplashAdShow")
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                printShowInfo(adModel, ADKeys.AD_CLICK)
                LogUtils.ad("onSplashAdClick")
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                printShowInfo(adModel, ADKeys.AD_FINISH)
                callback?.invoke(SplashADModel(adModel, 1))
            }

        })
        val splashView = csjSplashAd?.splashView
        splashView?.let {
            // A view can have only one parent and addView throws if it already has one, so the ad
            // view is detached first; the container is emptied so only this ad remains in it.
            UIUtils.removeFromParent(it)
            frameLayout?.removeAllViews()
            frameLayout?.addView(it)
        }
    }

    private fun printShowInfo(adModel: String, event: String) {
        val mediationManager = csjSplashAd?.mediationManager

        // Nothing is reported when the ad has no mediation manager or after destroy has cleared
        // context.
        if (mediationManager == null || context == null) return
        val showEcpm = mediationManager.showEcpm
        if (showEcpm != null) {
            logEcpmInfo(showEcpm)
            // The report and the debug log are sent only when the SDK supplies a slot id.
            showEcpm.slotId?.let {
                // The view model is scoped to the current activity.
                val reportViewModel: ADReportViewModel by context!!.viewModels()
                // For bidding type 0 the ecpm string is divided by 1000, so "2500" becomes "2.5";
                // for any other type the raw ecpm value is passed through unchanged.
                val ecpmPrice = if (showEcpm.reqBiddingType == 0) {
                    (showEcpm.ecpm.toDouble() / 1000).toString()
                } else {
                    showEcpm.ecpm
                }
                reportViewModel.reportAD(
                    showEcpm.slotId,
                    ADKeys.getADType(showEcpm.sdkName),
                    "开屏",
                    event,
                    "",
                    adModel,
                    ecpmPrice
                )
                Log.d(
                    "mAdReportModel",
                    "aid=${showEcpm.ritType}," +
                            "bigType=${ADKeys.getADType(showEcpm.sdkName)}," +
                            "smallType = 开屏 ," +
                            "eventType = $event ," +
                            "adsource_price = ${showEcpm.ecpm}," +
                            "module_type=$adModel ," +
                            "requestId=${showEcpm.requestId}"
                )
            }
        }
    }

    /**
     * Writes every eCPM field of the shown ad to the ad log, one field per line, to help debug
     * mediation results.
     */
    private fun logEcpmInfo(item: MediationAdEcpmInfo) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("EcpmInfo: ").append("\n")
            .append("SdkName: ").append(item.sdkName).append(",\n")
            .append("CustomSdkName: ").append(item.customSdkName).append(",\n")
            .append("SlotId: ").append(item.slotId).append(",\n")
            .append("Ecpm: ").append(item.ecpm).append(",\n")
            .append("ReqBiddingType: ").append(item.reqBiddingType).append(",\n")
            .append("ErrorMsg: ").append(item.errorMsg).append(",\n")
            .append("RequestId: ").append(item.requestId).append(",\n")
            .append("RitType: ").append(item.ritType).append(",\n")
            .append("AbTestId: ").append(item.abTestId).append(",\n")
            .append("ScenarioId: ").append(item.scenarioId).append(",\n")
            .append("SegmentId: ").append(item.segmentId).append(",\n")
            .append("Channel: ").append(item.channel).append(",\n")
            .append("SubChannel: ").append(item.subChannel).append(",\n")
            .append("customData: ").append(item.customData)
        LogUtils.ad(stringBuilder.toString())
    }

    /**
     * Drops the activity reference and destroys the cached ad's mediation manager; csjSplashAd
     * itself stays set, so a later show sees no manager and loads again.
     */
    fun destroy() {
        context = null
        csjSplashAd?.mediationManager?.destroy()
    }
}
