/*
 * Serializable response made of a code, a message and a nested result; every field has a default,
 * so a missing JSON key still decodes.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ALiAuthModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Reads the JSON key auth_str into authStr.
     */
    @Serializable
    data class Result(
        @SerialName("auth_str")
        var authStr: String = ""
    )
}
