/*
 * A serializable response with code, message and a nested result carrying an expiry flag.
 */
package com.example.lib_base.model.chat_group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupNewerRedExpireBean(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * The JSON key result is read into is_expire, and a missing key leaves it false.
     */
    @Serializable
    data class Result(
        @SerialName("result")
        var is_expire: Boolean? = false
    )
}
