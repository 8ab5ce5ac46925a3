/*
 * Every field has a default, so decoding with kotlinx serialization can omit any key.
 */
package com.example.lib_base.model

import kotlinx.serialization.Serializable

/**
 * 短信数据
 */
@Serializable
data class PhoneMessageModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    @Serializable
    data class Result(var yzm: String = "")
}
