/*
 * Mutable holder that pairs an ad type string with an integer status.
 */
package com.obnenia.lib_ad.model

data class FullVideoModel(
    var adType: String = "",
    var status: Int = 0
)
