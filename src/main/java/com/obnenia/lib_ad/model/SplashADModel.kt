/*
 * Splash ad result holding its ad type and an integer status.
 */
package com.obnenia.lib_ad.model

data class SplashADModel(
    var adType: String = "",
    var status: Int = 0
)
