/*
 * Reward-video result holding the ad type, an integer status and the eCPM kept as text.
 */
package com.obnenia.lib_ad.model

data class RewardVideoModel(
    var adType: String = "",
    var status: Int = 0,
    var ecpm: String = "0.0"
)
