/*
 * Loads a reward video ad through the ad SDK's mediation, shows it on the owning activity, and
 * tells the caller how it ended through a RewardVideoModel. showRewardVideoAd shows a waiting
 * dialog, builds the slot and starts the load. Whichever of the load or cache callbacks fires
 * first stores the ad and calls readyShow, which shows the ad and attaches the interaction
 * listener. That listener reports show, click and finish events through printShowInfo and delivers
 * the status and ecpm. The stored ad is shared state: getShowEcpm and printShowInfo read it, so
 * they only return or report something after a load has stored one.
 */
package com.obnenia.lib_ad.ad

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.utils.log.LogUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.constant.ADKeys
import com.obnenia.lib_ad.dialog.RewardVideoDialog
import com.obnenia.lib_ad.model.RewardVideoModel
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.viewmodel.ADReportViewModel

/**
 * 激励视频广告
 */
class RewardVideoADUtils private constructor(activity: FragmentActivity) {

    /**
     * One shared instance for the activity that asks; another activity gets a new one, so a
     * finished activity is neither shown on nor kept.
     */
    companion object {
        /**
         * Held only as long as the next request comes from the same activity.
         */
        private var instance: RewardVideoADUtils? = null

        fun getInstance(activity: FragmentActivity): RewardVideoADUtils =
            instance?.takeIf { it.activity === activity } ?: RewardVideoADUtils(activity).also { instance = it }
    }

    private var activity: FragmentActivity? = activity

    private val adNativeLoader: TTAdNative by lazy {
        // Created on the first load and kept for this instance, so every load of the instance uses
        // the same loader.
        TTAdManagerHolder.get().createAdNative(activity)
    }

    private val rewardVideoDialog: RewardVideoDialog by lazy {
        // One dialog for the instance, reused as the waiting indicator on every request and
        // dismissed by each load outcome.
        RewardVideoDialog(activity)
    }

    /**
     * Rebuilt on every request, so a changed code from ADCodeUtils applies to the next load.
     */
    private var adSlot: AdSlot? = null
    /**
     * Each load that succeeds overwrites this, and readyShow and the ecpm readers use whichever ad
     * was stored last.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null


    /**
     * 展示穿山甲广告
     * @param adModel 要进行汇报的adModel
     * @param callback 回调
     */
    fun showRewardVideoAd(adModel: String, callback: ((RewardVideoModel) -> Unit)? = null) {
        // Status 0 with no ecpm means the caller gets "no reward" without any dialog or request.
        if (ADCodeUtils.isCloseAllAD) {
            callback?.invoke(RewardVideoModel(adModel, 0))
            return
        }

        if (activity == null) {
            callback?.invoke(RewardVideoModel(adModel, -1))
        }

        //加载期间显示等待弹窗
        activity?.let { BaseDialog.get(it, false).asCustom(rewardVideoDialog).show() }

        //构建广告代码位
        adSlot = AdSlot.Builder()
            //广告位id
            .setCodeId(ADCodeUtils.rewardVideoADCode)
            //设置期望视频的播放横竖屏
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    //为准备参与竞价的平台设置渠道参数
                    .setExtraObject("pangle", "pangleRewardCustomData")
                    .setBidNotify(true)
                    .setExtraObject("gdt", "gdtRewardCustomData")
                    .setExtraObject("baidu", "baiduRewardCustomData")
                    .build()
            )
            .build()

        // No timeout is set here, so the waiting dialog stays until one of the callbacks below
        // dismisses it.
        adNativeLoader.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // The SDK hands the ad over on load and again on cache; it is shown once.
            private var handedOver = false

            // The no-argument cache callback carries no ad, so only the overload below can hand
            // one over.
            override fun onRewardVideoCached() {}

            // Shows the ad as soon as it is cached, unless the load callback below showed it.
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                if (handedOver) return
                handedOver = true
                mTTRewardVideoAd = ttRewardVideoAd
                //直接展示奖励视频
                readyShow(adModel, callback)
                // Dismissed only after readyShow has asked the ad to show.
                rewardVideoDialog.dismiss()
                LogUtils.ad("onRewardVideoCached")
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                if (handedOver) return
                handedOver = true
                mTTRewardVideoAd = ttRewardVideoAd
                //直接展示奖励视频
                readyShow(adModel, callback)
                rewardVideoDialog.dismiss()
                LogUtils.ad("loadRewardVideoAd")
            }

            override fun onError(code: Int, msg: String) {
                // Status -1 marks a load failure, which is separate from 0, which means no reward
                // was earned.
                callback?.invoke(RewardVideoModel(adModel, -1))
                rewardVideoDialog.dismiss()
                LogUtils.ad("loadRewardVideoAd onError:$code $msg")
            }
        })
    }


    /**
     * 加载完毕显示
     */
    private fun readyShow(adModel: String, callback: ((RewardVideoModel) -> Unit)? = null) {
        // With an ad present, showing comes before the listener is attached below.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd?.showRewardVideoAd(activity)
        }

        // Captured by the listener, so each showing has its own status, which starts at "no
        // reward" until onRewardArrived says otherwise.
        var arrivedStatus = 0
        // Set once the reward is reported on a skip, so the close that follows does not report it again.
        var reported = false

        mTTRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {
                // The click and close events below go through the same reporting path, each with
                // its own event key.
                printShowInfo(adModel, ADKeys.AD_SHOW)
                LogUtils.ad("reward show")
            }

            override fun onAdVideoBarClick() {
                printShowInfo(adModel, ADKeys.AD_CLICK)

                LogUtils.ad("reward click")
            }

            override fun onAdClose() {
                if (reported) return
                val ecpm = getShowEcpm()
                printShowInfo(adModel, ADKeys.AD_FINISH)
                // Closing after a valid reward gives status 1; closing after an early close, a
                // video error or a skip on other channels gives 0.
                callback?.invoke(RewardVideoModel(adModel, arrivedStatus, ecpm))
                LogUtils.ad("reward close")
            }

            override fun onVideoComplete() {
                LogUtils.ad("reward onVideoComplete")
            }

            override fun onVideoError() {
                // A playback error clears any reward already recorded, so the close then reports
                // status 0.
                arrivedStatus = 0
                LogUtils.ad("reward onVideoError")
            }

            override fun onRewardVerify(verify: Boolean, amount: Int, name: String, errorCode: Int, errorMsg: String) {
                LogUtils.ad("reward onRewardVerify")
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle
            ) {
                // This is the only place that grants the reward for the channels that are not
                // listed in the skip handler.
                arrivedStatus = if (isRewardValid) 1 else 0

                LogUtils.ad("reward onRewardArrived $isRewardValid")
            }

            override fun onSkippedVideo() {
                arrivedStatus = 0

                // The channel name of the ad being shown decides whether a skip still counts as a
                // reward.
                val showEcpm = mTTRewardVideoAd?.mediationManager?.showEcpm

                if (showEcpm != null) {
                    // 这些渠道跳过视频也视为奖励到达
                    if (showEcpm.sdkName == "baidu" || showEcpm.sdkName == "2436" || showEcpm.sdkName == "2450") {
                        // For these channels the reward is reported here, with the same ecpm and
                        // event "3" as on close, which then reports nothing.
                        arrivedStatus = 1
                        // Set before the callback is invoked, so the onAdClose that follows
                        // returns early and nothing is reported twice.
                        reported = true
                        val ecpm = getShowEcpm()
                        printShowInfo(adModel, ADKeys.AD_FINISH)
                        callback?.invoke(RewardVideoModel(adModel, arrivedStatus, ecpm))
                    }
                }

                LogUtils.ad("reward onSkippedVideo")
            }

        })

    }


    /**
     * Returns the ecpm of the ad being shown as a string, or "0.0" when nothing was loaded or the
     * SDK has no ecpm info.
     */
    private fun getShowEcpm(): String {
        val showEcpm = mTTRewardVideoAd?.mediationManager?.showEcpm
        if (showEcpm != null) {
            // When reqBiddingType is 0, the value is scaled down by 1000; for example "1500"
            // becomes 1.5 and then "1.5". Any other type returns the string unchanged.
            if (showEcpm.reqBiddingType == 0) {
                return showEcpm.ecpm.toDouble().div(1000).toString()
            } else {
                return showEcpm.ecpm!!
            }
        }
        return "0.0"
    }

    /**
     * 打印广告展示信息
     */
    fun printShowInfo(adModel: String, event: String) {
        // Without ecpm info, nothing is logged or reported.
        val showEcpm = mTTRewardVideoAd?.mediationManager?.showEcpm ?: return
        if (activity == null) return

        logEcpmInfo(showEcpm)
        // The ecpm details are logged before this check, so an ad without a slot id is still
        // logged but not reported.
        if (showEcpm.slotId == null) return

        // Scoped to the activity, so every report from this activity goes through the same view
        // model instance.
        val reportViewModel by activity!!.viewModels<ADReportViewModel>()

        // Same conversion as getShowEcpm, so the reported and returned ecpm agree.
        val ecpm = if (showEcpm.reqBiddingType == 0) {
            // reqBiddingType 为 0 时 ecpm 需除以 1000
            showEcpm.ecpm.toDouble().div(1000).toString()
        } else {
            // Passed through unchanged for the bidding types other than 0.
            showEcpm.ecpm
        }

        // The ad type is derived from the SDK name, and adModel is passed on as given by the
        // caller.
        reportViewModel.reportAD(
            showEcpm.slotId,
            ADKeys.getADType(showEcpm.sdkName),
            "激励视频",
            event,
            "",
            adModel,
            ecpm
        )


    }

    /**
     * ecpm 调试打印
     */
    private fun logEcpmInfo(item: MediationAdEcpmInfo) {
        val builder = StringBuilder()
        // Prints each ecpm field on its own line so the mediation result can be read in the ad
        // log.
        builder.append("EcpmInfo: ")
            .append("\nSdkName: ").append(item.sdkName)
            .append(",\nCustomSdkName: ").append(item.customSdkName)
            .append(",\nSlotId: ").append(item.slotId)
            .append(",\nEcpm: ").append(item.ecpm)
            .append(",\nReqBiddingType: ")
            .append(item.reqBiddingType)
            .append(",\nErrorMsg: ").append(item.errorMsg)
            .append(",\nRequestId: ").append(item.requestId)
            .append(",\nRitType: ").append(item.ritType)
            .append(",\nAbTestId: ").append(item.abTestId)
            .append(",\nScenarioId: ").append(item.scenarioId)
            .append(",\nSegmentId: ").append(item.segmentId)
            .append(",\nChannel: ").append(item.channel)
            .append(",\nSubChannel: ").append(item.subChannel)
            .append(",\ncustomData: ").append(item.customData)

        // Logged on every printShowInfo call that gets this far, including calls that do not go on
        // to report.
        LogUtils.ad("$builder")
    }

}
