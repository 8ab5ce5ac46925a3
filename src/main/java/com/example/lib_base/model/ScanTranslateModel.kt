/*
 * Holds a translation response for kotlinx.serialization: a status code and message wrapping a
 * language pair and a list of text pairs.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName

/**
 * Every property has a default, so absent JSON fields decode as empty values.
 */
@kotlinx.serialization.Serializable
data class ScanTranslateModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @kotlinx.serialization.Serializable
    data class Result(
        @SerialName("data_list")
        var dataList: DataList = DataList()
    ) {
        /**
         * The JSON keys data_list and trans_result map to their camelCase properties through
         * SerialName.
         */
        @kotlinx.serialization.Serializable
        data class DataList(
            var from: String = "",
            var to: String = "",
            @SerialName("trans_result")
            var transResult: List<TransResult> = emptyList()
        ) {
            @kotlinx.serialization.Serializable
            data class TransResult(
                var dst: String = "",
                var src: String = ""
            )
        }
    }
}
