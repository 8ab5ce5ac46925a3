/*
 * Wraps rewarded video, full-screen interstitial and splash ads in a view model that publishes
 * each result through LiveData. Each show method passes a callback to the matching helper. Failure
 * and reset results are posted as they arrive. A success is posted as status 1, then replaced 100
 * ms later by a status 0 model for the same ad type, so observers see a one-shot success pulse.
 * One splash helper is created lazily, shared by caching and showing, and dropped by
 * destroySplash.
 */
package com.obnenia.lib_ad.viewmodel

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_base.getAppViewModel
import com.hjq.toast.Toaster
import com.obnenia.lib_ad.ad.InterstitialFullADUtils
import com.obnenia.lib_ad.ad.RewardVideoADUtils
import com.obnenia.lib_ad.ad.SplashADUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.model.FullVideoModel
import com.obnenia.lib_ad.model.RewardVideoModel
import com.obnenia.lib_ad.model.SplashADModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 广告实现
 */
open class ADViewModel : BaseViewModel() {
    //激励视频状态
    val isShowAD = MutableLiveData(false)
    //激励视频状态：-1 加载失败，0 重置，1 成功
    val rewardVideoData = MutableLiveData<RewardVideoModel>()
    //全屏视频状态：-1 加载失败，0 重置，1 成功
    val fullVideoData = MutableLiveData<FullVideoModel>()
    //开屏广告状态
    val splashADData = MutableLiveData<SplashADModel>()
    //全屏广告状态
    val isShowedFullAD = MutableLiveData(false)

    /**
     * Shared by startLocalADCache, showSplash and destroySplash, so the splash ad that is cached
     * is the one later shown.
     */
    private var splashADUtils: SplashADUtils? = null
    //激励视频
    fun showReward(activity: FragmentActivity, adModel:String) {
        // Only an explicit false starts initialization; a null value falls to the else branch and
        // shows the ad directly.
        if (getAppViewModel().isADManagerInit.value == false) {
            //未初始化时先初始化
            TTAdManagerHolder.init(activity) {
                if (it) {
                    showRewardNow(activity,adModel)
                } else {
                    Toaster.show("初始化失败")
                }
            }
        } else {
            showRewardNow(activity,adModel)
        }
    }

    private fun showRewardNow(activity: FragmentActivity,adModel: String) {
        // Any status other than -1, 0 or 1 is ignored, so nothing is posted for it.
        RewardVideoADUtils.getInstance(activity).showRewardVideoAd(adModel) {
            when (it.status) {
                -1 -> {
                    Toaster.show("加载失败")
                    rewardVideoData.postValue(it)
                }
                0 -> {
                    rewardVideoData.postValue(it)
                }
                1 -> {
                    // The incoming model is not posted as is; rewardSuccess rebuilds it from
                    // adType and ecpm.
                    rewardSuccess(it.adType,it.ecpm)
                }
            }
        }
    }

    private fun rewardSuccess(adModel: String, ecpm: String) {
        rewardVideoData.postValue(RewardVideoModel(adModel,1,ecpm))
        // postValue keeps only the latest value until the main thread applies it. Posting the
        // reset at once could therefore overwrite the pending success, and the delay keeps the two
        // apart.
        viewModelScope.launch {
            //延迟用于重置状态
            delay(100)
            rewardVideoData.postValue(RewardVideoModel(adModel,0,"0.0"))
        }
    }
    //全屏视频
    fun showFull(activity: FragmentActivity,adModel:String) {
        // Unlike showReward, this path does not check whether the ad manager is initialized.
        InterstitialFullADUtils.showInterstitialFullAd(activity,adModel) {
            when (it.status) {
                -1 -> {
                    fullVideoData.postValue(it)
                }
                0 -> {
                    fullVideoData.postValue(it)
                }
                1 -> {
                    fullSuccess(it.adType)
                }
            }
        }
    }

    private fun fullSuccess(adModel: String) {
        fullVideoData.postValue(FullVideoModel(adModel,1))
        viewModelScope.launch {
            //延迟用于重置状态
            delay(100)
            fullVideoData.postValue(FullVideoModel(adModel,0))
        }
    }

    //触发本地广告请求
    fun startLocalADCache(activity: FragmentActivity) {
        if (splashADUtils == null) splashADUtils = SplashADUtils()
        splashADUtils?.cacheSplashAd(activity)
        // Warms the interstitial cache in the same call, so one startup call prepares both ad
        // kinds.
        InterstitialFullADUtils.cache(activity)
    }
    //开屏广告
    fun showSplash(activity: FragmentActivity,adModel:String, frameLayout: FrameLayout) {
        if (splashADUtils == null) splashADUtils = SplashADUtils()
        splashADUtils?.showSplashAd(activity,adModel, frameLayout) {
            splashADData.postValue(it)
        }
    }

    fun destroySplash(){
        splashADUtils?.destroy()
        // The next showSplash or startLocalADCache call builds a fresh helper.
        splashADUtils = null
    }

}
