/*
 * Kotlinx.serialization model of a reply with a code, a message and a nested Result; every
 * property has a default, so absent JSON keys decode as zero or empty.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestRedPaperModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {

    @Serializable
    data class Result(
        var end: Double = 0.0,
        var gold: String = "",
        var red: Double = 0.0,
        var start: Double = 0.0,
        var str: String = "",
        @SerialName("user_gold")
        var userGold: Int = 0,
        @SerialName("user_red")
        var userRed: Double = 0.0
    )
}
