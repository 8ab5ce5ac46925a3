/*
 * Decodes a response via kotlinx.serialization into a code, a message and a nested result object.
 */
package com.example.lib_base.model.chat_group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupDoubleModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Each field defaults to an empty string, so JSON lacking a key still decodes.
     */
    @Serializable
    data class Result(
        @SerialName("btn_text")
        var btnText: String = "",
        var gold: String = "",
        @SerialName("ifram_title")
        var iframTitle: String = "",
        @SerialName("jindu_num")
        var jinduNum: String = "",
        var money: String = "",
        @SerialName("reward_text")
        var rewardText: String = ""
    )
}
