/*
 * Serializable response that pairs a code and message with a result holding gold and ingot amounts
 * as strings.
 */
package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any field is absent.
 */
@Serializable
data class TurnRewardInfoModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * Ingots use the JSON key yb.
     */
    @Serializable
    data class Result(
        var gold: String = "",
        @SerialName("yb")
        var ingots: String = "",
    )
}
