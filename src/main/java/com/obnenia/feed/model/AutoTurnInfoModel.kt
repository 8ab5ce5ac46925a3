/*
 * Models a serialized response: a code and a message, plus a nested result whose properties are
 * bound to short JSON keys through SerialName.
 */
package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutoTurnInfoModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Defaults make every key optional when decoding; start decodes as a Double, end as an Int.
     */
    @Serializable
    data class Result(
        @SerialName("sp_tap_text_one")
        var rewardHintText1: String = "",
        @SerialName("sp_tap_text_two")
        var rewardHintText2: String = "",
        @SerialName("start")
        var rewardProgressStart: Double = 0.0,
        @SerialName("end")
        var rewardProgressEnd: Int = 0,
        @SerialName("str")
        var richText: String = "",
        @SerialName("zui_gao")
        var rewardMax: String = ""
    )
}
