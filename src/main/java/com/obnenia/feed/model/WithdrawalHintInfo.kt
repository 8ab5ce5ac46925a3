/*
 * Models a serializable response of code, message and nested result, with defaults filling any
 * absent keys.
 */
package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalHintInfo(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * againNum maps to the JSON key cha.
     */
    @Serializable
    data class Result(
        @SerialName(value = "cha")
        var againNum: String = "",
        var money: String = "",
    )
}
