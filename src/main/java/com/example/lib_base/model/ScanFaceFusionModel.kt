/*
 * Holds a kotlinx.serialization response: status code, message, and a result carrying one image
 * string and a record id; missing keys take the defaults.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanFaceFusionModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {

    /**
     * The JSON keys list_image and record_id map onto the camel-case properties.
     */
    @Serializable
    data class Result(
        @SerialName("list_image")
        var listImage: ListImage = ListImage(),
        @SerialName("record_id")
        var recordId: String = ""
    ) {
        @Serializable
        data class ListImage(
            var image: String = ""
        )
    }
}
