/*
 * Holds the ad module's shared constants: preference keys for switching ad types off, display
 * labels for each ad format, timing and retry limits, event status codes, and slot-code keys. It
 * also has a lookup that turns ad-network identifiers into display names.
 */
package com.obnenia.lib_ad.constant

object ADKeys {
    const val IS_CLOSE_ALL_AD = "IS_CLOSE_ALL_AD"
    const val IS_CLOSE_SPLASH_AD = "IS_CLOSE_SPLASH_AD"
    const val IS_CLOSE_BANNER_AD = "IS_CLOSE_BANNER_AD"
    const val IS_CLOSE_FEED_AD = "IS_CLOSE_FEED_AD"
    const val IS_CLOSE_FULL_AD = "IS_CLOSE_FULL_AD"
    const val IS_CLOSE_REWARD_AD = "IS_CLOSE_REWARD_AD"

    const val AD_TYPE_SPLASH = "开屏"
    const val AD_TYPE_BANNER = "Banner"
    const val AD_TYPE_FEED_AD = "信息流"
    const val AD_TYPE_REWARD_VIDEO = "激励视频"
    const val AD_TYPE_INTER_FULL_AD = "插屏"
    const val AD_TYPE_DRAW_FEED = "Draw信息流"

    const val ON_RESUME_TIMESTAMP = "ON_RESUME_TIMESTAMP"
    const val ON_STOP_TIMESTAMP = "ON_STOP_TIMESTAMP"

    //开屏广告时长
    const val SPLASH_AD_TIME_OUT = 10000
    const val SPLASH_DELAY_TIME = 3000
    const val SHOW_SPLASH_DELAY_TIME = 10000

    //激励视频重试次数
    const val REWARD_AD_RETRY_TIME = 3

    /**
     * Status codes are kept as strings, one for each ad lifecycle event.
     */
    const val AD_SHOW = "1"
    const val AD_CLICK = "2"
    const val AD_FINISH = "3"


    private val adTypeMap = mapOf(
        "pangle" to "穿山甲",
        "gdt" to "广点通",
        "2435" to "广点通",
        "ks" to "快手",
        "2437" to "快手",
        "baidu" to "百度",
        "2436" to "百度",
        "2450" to "百度"
    )

    /**
     * Known identifiers, whether text or numeric, return their display name; any other value is
     * returned unchanged, so an unknown "xyz" gives "xyz".
     */
    fun getADType(type:String):String{
        return if (adTypeMap[type] != null){
            adTypeMap.getValue(type)
        }else{
            type
        }
    }

    //开屏广告位
    const val SPLASH_AD_CODE = "SPLASH_AD_CODE"
    //banner广告位
    const val BANNER_AD_CODE = "BANNER_AD_CODE"
    //信息流广告位
    const val FEED_AD_CODE = "FEED_AD_CODE"
    //Draw广告位
    const val DRAW_FEED_AD_CODE = "DRAW_FEED_AD_CODE"
    //插屏广告位
    const val INTERSTITIAL_FULL_AD_CODE = "INTERSTITIAL_FULL_AD_CODE"
    //激励视频广告位
    const val REWARD_VIDEO_AD_CODE = "REWARD_VIDEO_AD_CODE"

}
