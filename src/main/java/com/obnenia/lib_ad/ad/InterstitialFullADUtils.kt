/*
 * Loads and shows one full-screen video ad through the ByteDance open ad SDK and reports its show,
 * click and close events with their eCPM. The singleton keeps three pieces of shared state: the
 * last activity passed in, the built ad slot and the last ad handed over by the SDK. cache only
 * preloads an ad into that state. showInterstitialFullAd reuses the stored ad or loads one, then
 * readyShow shows it and attaches listeners that call printShowInfo and finally pass a
 * FullVideoModel status to the caller. The ad is cleared on close, so each shown ad is used once.
 */
package com.obnenia.lib_ad.ad

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.example.lib_base.utils.log.LogUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.constant.ADKeys
import com.obnenia.lib_ad.model.FullVideoModel
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.viewmodel.ADReportViewModel

object InterstitialFullADUtils {

    /**
     * Built on first access with whatever activity is stored then and never rebuilt, so later
     * activities do not change the loader; both public entry points store the activity before
     * touching it.
     */
    private val adNativeLoader: TTAdNative by lazy { TTAdManagerHolder.get().createAdNative(activity) }
    /**
     * Set by any load callback and cleared in onAdClose; a non-null value with a mediation manager
     * is shown directly instead of loading.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    private var adSlot: AdSlot? = null

    private var activity: FragmentActivity? = null

    fun cache(activity: FragmentActivity?) {
        // With all ads switched off nothing is stored or loaded, so the stored activity stays as
        // it was.
        if (ADCodeUtils.isCloseAllAD){
            return
        }
        this.activity = activity
        buildAdSlot()
        // A preload only: errors are logged, and whichever of the two load callbacks runs last
        // leaves its ad stored.
        adNativeLoader.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                LogUtils.ad("InterstitialFull onError code = $code msg = $message")
            }

            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                LogUtils.ad("InterstitialFull onFullScreenVideoLoaded")
                mTTFullScreenVideoAd = ad
            }
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                LogUtils.ad("InterstitialFull onFullScreenVideoCached")
                mTTFullScreenVideoAd = ad
            }
        })
    }

    fun showInterstitialFullAd(activity: FragmentActivity?, adModel: String,callback: ((FullVideoModel) -> Unit)? = null) {
        //关闭所有广告
        if (ADCodeUtils.isCloseAllAD){
            // Status 1 is returned here although no ad was shown, the same value as a
            // shown-and-closed ad.
            callback?.invoke(FullVideoModel(adModel, 1))
            return
        }
        // Stored even when null, so a null call also clears the activity that readyShow and
        // printShowInfo use.
        this.activity = activity
        if (activity == null) {
            // -1 means no ad could be shown, the same code the load error path uses.
            callback?.invoke(FullVideoModel(adModel, -1))
            return
        }
        // A stored ad is reused only if it still has a mediation manager. Otherwise a new one is
        // loaded and shown from the first of the load callbacks that hands it over.
        if (mTTFullScreenVideoAd == null || mTTFullScreenVideoAd?.mediationManager == null) {
            buildAdSlot()
            adNativeLoader.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener{
                // The SDK hands the ad over on load and again on cache; it is shown once.
                private var handedOver = false

                override fun onError(code: Int, message: String) {
                    callback?.invoke(FullVideoModel(adModel, -1))
                    LogUtils.ad("InterstitialFull onError code = $code msg = $message")
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    LogUtils.ad("InterstitialFull onFullScreenVideoLoaded")
                    if (handedOver) return
                    handedOver = true
                    mTTFullScreenVideoAd = ad
                    readyShow(adModel, callback)
                }
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    LogUtils.ad("InterstitialFull onFullScreenVideoCached")
                    if (handedOver) return
                    handedOver = true
                    mTTFullScreenVideoAd = ad
                    readyShow(adModel, callback)
                }
            })
            return
        }
        // Reuse path: the preloaded or still-held ad is shown without a new request.
        readyShow(adModel, callback)
    }

    private fun readyShow(adModel: String,callback: ((FullVideoModel) -> Unit)? = null) {
        mTTFullScreenVideoAd?.showFullScreenVideoAd(activity)
        // 0 until the ad has been shown, then 1
        var arrivedStatus = 0
        // A new listener is attached on every show, and each one captures its own arrivedStatus.
        mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
            override fun onAdShow() {
                arrivedStatus = 1
                printShowInfo(adModel, ADKeys.AD_SHOW)
                LogUtils.ad("InterstitialFull onAdShow")
            }

            override fun onAdVideoBarClick() {
                printShowInfo(adModel, ADKeys.AD_CLICK)
                LogUtils.ad("InterstitialFull onAdVideoBarClick")
            }

            override fun onAdClose() {
                printShowInfo(adModel, ADKeys.AD_FINISH)
                // Reports 1 if onAdShow fired before the close, otherwise 0.
                callback?.invoke(FullVideoModel(adModel, arrivedStatus))
                // Clearing the ad forces the next show to load a fresh one.
                mTTFullScreenVideoAd = null
                LogUtils.ad("InterstitialFull onAdClose")
            }

            override fun onVideoComplete() {
                LogUtils.ad("InterstitialFull onVideoComplete")
            }

            override fun onSkippedVideo() {
                LogUtils.ad("InterstitialFull onSkippedVideo")
            }
        })
    }

    /**
     * Rebuilt before every load from the currently configured code id, so a changed code takes
     * effect on the next request.
     */
    private fun buildAdSlot() {
        adSlot = AdSlot.Builder()
            .setCodeId(ADCodeUtils.interstitialFullADCode)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    fun printShowInfo(
        adModel: String, event: String
    ) {
        // Reporting is skipped without an ad manager, without an activity, without show eCPM data
        // or without a slot id.
        val manager = mTTFullScreenVideoAd?.mediationManager ?: return
        if (activity == null){
            return
        }
        val showEcpm = manager.showEcpm
        if (showEcpm != null) {
            logEcpmInfo(showEcpm)
            if (showEcpm.slotId == null){
                return
            }
            activity?.let {
                val ecpmValue = if (showEcpm.reqBiddingType == 0){
                    (showEcpm.ecpm.toDouble() / 1000).toString()
                }else{
                    showEcpm.ecpm
                }
                // viewModels returns a lazy holder scoped to the activity, and value resolves it,
                // so repeated reports from one activity share one ADReportViewModel.
                it.viewModels<ADReportViewModel>().value.reportAD(
                    showEcpm.slotId,
                    ADKeys.getADType(showEcpm.sdkName),
                    "插屏",
                    event,
                    "",
                    adModel,
                    ecpmValue
                )
            }
        }
    }

    /**
     * Writes every field of the eCPM info as one multi-line log entry, and runs before the slot-id
     * check, so it is logged even when no report is sent.
     */
    private fun logEcpmInfo(item: MediationAdEcpmInfo) {
        val builder = StringBuilder()
        builder.append("EcpmInfo: ").append("\n")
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
        LogUtils.ad(builder.toString())
    }

}
