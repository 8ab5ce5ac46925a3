/*
 * Holds a deposit-success response that kotlinx.serialization decodes into a code, a message and a
 * nested Result. Its snake_case JSON keys map to camelCase properties through SerialName.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to 0, an empty string or an
 * all-default Result.
 */
@Serializable
 data class DepositSuccessModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * Money and prepay are kept as strings.
     */
    @Serializable
    data class Result(
        @SerialName("contact_tips")
        var contactTips: String = "",
        @SerialName("detx_btn_text")
        var detxBtnText: String = "",
        @SerialName("is_big")
        var isBig: Boolean = false,
        var money: String = "",
        var prepay: String = "",
        @SerialName("waiter_url")
        var waiterUrl: String = "",
        @SerialName("wechat_account")
        var wechatAccount: String = "",
        @SerialName("withdraw_tips")
        var withdrawTips: String = ""
    )
}
