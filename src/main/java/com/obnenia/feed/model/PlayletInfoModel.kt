/*
 * Holds a paged response decoded with kotlinx.serialization: a status code and message wrapping a
 * Result page whose list of Data entries holds the items.
 */
package com.obnenia.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that lacks a key still decodes, taking that
 * default.
 */
@Serializable
data class PlayletInfoModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Only current_page gets an explicit serial name; the other keys must match the property names
     * exactly.
     */
    @Serializable
    data class Result(
        @SerialName("current_page")
        var currentPage: Int = 1,
        var data: MutableList<Data> = mutableListOf(),
        var duanju_jiesuo_num: String = "3",
        var duanju_mianfei_num: String = "3",
        var last_page: Int = 1,
        var per_page: Int = 30,
        var total: Int = 0
    ) {

        /**
         * All fields are var with defaults, so a partial item decodes and entries can be edited
         * after decoding.
         */
        @Serializable
        data class Data(
            var coverImage: String = "",
            var descs: String = "",
            var id: Int = 0,
            var indexs: Int = 1,
            var one_darmas_gold: String = "",
            var one_darmas_gold_text: String = "",
            var statuss: Int = 0,
            var title: String = "",
            var total: Int = 0,
            var typess: String = "",
            var itemType : Int = 0
        )
    }
}
