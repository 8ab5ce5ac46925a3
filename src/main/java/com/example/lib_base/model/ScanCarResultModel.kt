/*
 * Kotlinx serialization models for a nested JSON response: a status code and message wrap a result
 * holding a colour, an image URL, a record id and a list of scored candidates. Default values let
 * decoding succeed when a key is missing.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanCarResultModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * SerialName binds snake_case JSON keys to these properties, so renaming one doesn't change
     * the expected key.
     */
    @Serializable
    data class Result(
        @SerialName("color_result")
        var colorResult: String = "",
        @SerialName("img_url")
        var imgUrl: String = "",
        @SerialName("record_id")
        var recordId: String = "",
        @SerialName("result_data")
        var resultData: List<ResultData> = listOf()
    ) {
        /**
         * Candidates keep their JSON order, because nothing here sorts them by score.
         */
        @Serializable
        data class ResultData(
            @SerialName("baike_url")
            var baikeUrl: String = "",
            @SerialName("image_url")
            var imageUrl: String = "",
            var name: String = "",
            var score: Double = 0.0,
            var year: String = ""
        )
    }
}
