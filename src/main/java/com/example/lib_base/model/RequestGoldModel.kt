/*
 * Serializable response with a code, a message and a nested result; missing fields decode to
 * defaults.
 */
package com.example.lib_base.model

import kotlinx.serialization.Serializable

@Serializable
data class RequestGoldModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        var yb: String = ""
    )
}
