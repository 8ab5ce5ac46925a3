/*
 * Describes a serializable scan response: a status code and message wrapping a result with an
 * image URL, a record id and a list of names.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to zero, empty strings or
 * empty lists.
 */
@Serializable
data class ScanTextResultModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("img_url")
        var imgUrl: String = "",
        var list: List<Data> = listOf(),
        @SerialName("record_id")
        var recordId: String = ""
    ) {
        @Serializable
        data class Data(
            var name: String = ""
        )
    }
}
