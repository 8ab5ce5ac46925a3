package com.obnenia.feed.model

import kotlinx.serialization.Serializable

/**
 * The new-user red packet's answer: money is the amount credited, as the server writes it.
 */
@Serializable
data class NewUserInfo(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        var money: String = ""
    )
}
