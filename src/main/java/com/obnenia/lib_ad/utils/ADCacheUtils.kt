/*
 * Builds one preload request for each of four ad formats: splash, reward video, full-screen
 * interstitial and feed. Each request wraps an empty AdSlot and a one-item list holding that
 * format's code, read from ADCodeUtils when the method runs. All four requests go to the TTAdSdk
 * mediation manager in a single preload call, so any codes stored through ADCodeUtils must be set
 * before calling this.
 */
package com.obnenia.lib_ad.utils

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo

object ADCacheUtils {
    // 缓存广告
    fun mediationPreloadAds(fragmentActivity: FragmentActivity) {
        // Requests are added to this list in the order splash, reward video, interstitial, feed.
        val requestInfos: MutableList<IMediationPreloadRequestInfo> = ArrayList()

        //-----------开屏广告------------
        val splashAdSlot: AdSlot = AdSlot.Builder().build()
        val splashAdIdList: MutableList<String> = ArrayList()
        splashAdIdList.add(ADCodeUtils.splashADCode)
        val splashInfo = MediationPreloadRequestInfo(3, splashAdSlot, splashAdIdList)

        //-----------激励视频------------
        val rewardVideoAdSlot: AdSlot = AdSlot.Builder().build()
        val rewardVideoAdIdList: MutableList<String> = ArrayList()
        rewardVideoAdIdList.add(ADCodeUtils.rewardVideoADCode)
        val rewardVideoInfo = MediationPreloadRequestInfo(7, rewardVideoAdSlot, rewardVideoAdIdList)

        //插屏全屏广告
        val interstitialAdSlot: AdSlot = AdSlot.Builder().build()
        val interstitialIdList: MutableList<String> = ArrayList()
        interstitialIdList.add(ADCodeUtils.interstitialFullADCode)
        val interstitialInfo =
            MediationPreloadRequestInfo(2, interstitialAdSlot, interstitialIdList)

        //信息流广告
        val feedAdSlot: AdSlot = AdSlot.Builder().build()
        val feedAdIdList: MutableList<String> = ArrayList()
        feedAdIdList.add(ADCodeUtils.feedADCode)
        val feedInfo = MediationPreloadRequestInfo(5, feedAdSlot, feedAdIdList)
        requestInfos.add(splashInfo)
        requestInfos.add(rewardVideoInfo)
        requestInfos.add(interstitialInfo)
        requestInfos.add(feedInfo)

        // This check runs after all four requests are built, so the ADCodeUtils reads happen even
        // without a mediation manager; in that case nothing is preloaded and the method returns
        // silently.
        if (TTAdSdk.getMediationManager() == null) return

        TTAdSdk.getMediationManager().preload(
            fragmentActivity, requestInfos, 3, 2
        )
    }
}
