package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing code, msg or result still decodes, giving 0,
 * an empty string or an empty Result.
 */
@Serializable
data class UserGoldInfoModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * The JSON key "ybgold" fills money, and "gold_dan_wei" fills gold_unit. yb_tixian and
     * gl_tixian have no SerialName, so their keys match the property names. All amounts stay
     * strings.
     */
    @Serializable
    data class Result(
        @SerialName(value = "gold")
        var gold: String = "",
        @SerialName(value = "gold_dan_wei")
        var gold_unit: String = "",
        @SerialName(value = "ybgold")
        var money: String = "",
        @SerialName(value = "ybgold_dan_wei")
        var money_unit: String = "",
        var yb_tixian: String = "",
        var gl_tixian: String = "",
    )
}
