/*
 * Models a code/msg/result response for kotlinx.serialization, where result nests an object
 * holding one url.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithDrawGetCaptchaModel(
    @SerialName("code")
    var code: Int = 0,
    @SerialName("msg")
    var msg: String = "",
    @SerialName("result")
    var result: Result = Result()
) {
    /**
     * Defaults let a missing result or url decode without error.
     */
    @Serializable
    data class Result( @SerialName("url") var url: String = "")
}
