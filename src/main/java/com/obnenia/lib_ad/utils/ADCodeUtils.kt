/*
 * Keeps the ad module's settings in MMKV: two switches that turn ads off, four ad codes that fall
 * back to built-in defaults when nothing is stored, and a check on whether a splash ad may be
 * shown when the app returns to the foreground. Each getter reads MMKV on every access, so
 * anything written elsewhere under the same keys takes effect at once.
 */
package com.obnenia.lib_ad.utils

import com.example.lib_base.utils.data.MMKVUtils

object ADCodeUtils {

    var isCloseSplashAD: Boolean //关闭开屏广告
        get() = MMKVUtils.getBool("IS_CLOSE_SPLASH_AD", false)
        set(isClose) {
            MMKVUtils.put("IS_CLOSE_SPLASH_AD", isClose)
        }

    /**
     * The default is true, so all ads stay off until false is stored under this key.
     */
    var isCloseAllAD: Boolean //关闭所有广告
        get() = MMKVUtils.getBool("IS_CLOSE_ALL_AD", true)
        set(isClose) {
            MMKVUtils.put("IS_CLOSE_ALL_AD", isClose)
        }

    var rewardVideoADCode: String
        get() {
            val adCode = MMKVUtils.getString("REWARD_VIDEO_AD_CODE")
            // A null or empty stored value both fall back to the default, so storing an empty
            // string restores the default code.
            return if (adCode.isNullOrEmpty()) {
                DEFAULT_REWARD_VIDEO_AD_CODE
            } else adCode
        }
        set(code) {
            MMKVUtils.put("REWARD_VIDEO_AD_CODE", code)
        }

    var splashADCode: String
        get() {
            val adCode = MMKVUtils.getString("SPLASH_AD_CODE")
            return if (adCode.isNullOrEmpty()) {
                DEFAULT_SPLASH_AD_CODE
            } else adCode
        }
        set(code) {
            MMKVUtils.put("SPLASH_AD_CODE", code)
        }

    var feedADCode: String
        get() {
            val adCode = MMKVUtils.getString("FEED_AD_CODE")
            return if (adCode.isNullOrEmpty()) {
                DEFAULT_FEED_AD_CODE
            } else adCode
        }
        set(code) {
            MMKVUtils.put("FEED_AD_CODE", code)
        }

    var interstitialFullADCode: String
        get() {
            val adCode = MMKVUtils.getString("INTERSTITIAL_FULL_AD_CODE")
            return if (adCode.isNullOrEmpty()) {
                DEFAULT_INTERSTITIAL_FULL_AD_CODE
            } else adCode
        }
        set(code) {
            MMKVUtils.put("INTERSTITIAL_FULL_AD_CODE", code)
        }

    /**
     * The checks run in order: the ad switches first, then privacy consent (which is false when it
     * was never stored), then the time spent in the background.
     */
    val isShowSplashHotAD: Boolean get() {
        //关闭所有广告 || 关闭开屏广告 -> false
        if (isCloseAllAD || isCloseSplashAD)
            return false
        //未同意隐私协议 -> false
        if (!MMKVUtils.getBool("IS_AGREE_PRIVACY"))
            return false
        val onResume = MMKVUtils.getLong("ON_RESUME_TIMESTAMP")
        val onStop = MMKVUtils.getLong("ON_STOP_TIMESTAMP")
        //从后台回到前台未满10秒时 -> false
        return onResume - onStop >= 10 * 1000L
    }

    private const val DEFAULT_REWARD_VIDEO_AD_CODE = "102516912"
    private const val DEFAULT_SPLASH_AD_CODE = "102516294"
    private const val DEFAULT_FEED_AD_CODE = "102517215"
    private const val DEFAULT_INTERSTITIAL_FULL_AD_CODE = "102516189"
}
