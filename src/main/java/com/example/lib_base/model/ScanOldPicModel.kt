/*
 * Describes a serializable response with code, message and a nested image string, all defaulted so
 * that absent JSON fields decode to empty values.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanOldPicModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    @Serializable
    data class Result(
        @SerialName("list_image")
        var listImage: ListImage = ListImage()
    ) {
        /**
         * With a default Json decoder, any key inside list_image other than image causes an error
         * unless ignoreUnknownKeys is set.
         */
        @Serializable
        data class ListImage(
            var image: String = ""
        )
    }
}
