/*
 * Models a paged winner-list response decoded with kotlinx.serialization; every property has a
 * default, so keys absent from the JSON decode to empty or starting values.
 */
package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WinnerUserInfo(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * The item list is read from the JSON key "tan"; last_page and per_page keep their JSON names.
     */
    @Serializable
    data class Result(
        @SerialName("current_page") var currentPage: Int = 1,
        @SerialName("tan") var data: MutableList<Data> = mutableListOf(),
        var last_page: Int = 1,
        var per_page: Int = 30
    ) {
        /**
         * Amount arrives as display text, not a number.
         */
        @Serializable
        data class Data(
            @SerialName("pic") var headImage: String = "",// 头像
            @SerialName("name") var withdrawalText: String = "", // 提现文案
            @SerialName("num") var moneyNum: String = ""// 金额文案
        )
    }

}
