/*
 * Describes a serializable response with a code, a message and a nested result of links; every
 * field has a default, so any field missing from the input still decodes.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyModel(
    var code: Int=0,
    var msg: String="",
    var result: Result= Result()
) {
    /**
     * SerialName maps each snake_case key in the serialized form to the camelCase property below
     * it.
     */
    @Serializable
    data class Result(
        @SerialName("conceal_url")
        var concealUrl: String="",//敏感权限描述
        @SerialName("protocol_url")
        var protocolUrl: String="",//用户协议及隐私政策链接
        @SerialName("sdk_address")
        var sdkUrl: String=""//sdk集合链接
    )
}
