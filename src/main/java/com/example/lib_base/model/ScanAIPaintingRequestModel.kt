/*
 * Describes a kotlinx.serialization response envelope: a numeric code and message wrapping a
 * nested result record, all with defaults.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanAIPaintingRequestModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * The JSON keys img_url and record_id map onto camel-case properties, and since every field
     * has a default, keys missing from the payload still decode.
     */
    @Serializable
    data class Result(
        var img: String = "",
        @SerialName("img_url")
        var imgUrl: String = "",
        @SerialName("record_id")
        var recordId: String = "",
        var status: Int = 0,
        var taskId: Long = 0,
        var waiting: Int = 0
    )
}
