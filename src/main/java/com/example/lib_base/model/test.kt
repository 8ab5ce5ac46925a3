/*
 * Kotlinx serialization model of a response holding a log id and nested task data: times, status,
 * text, style and a list of image entries.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as empty strings, zero or an
 * empty list.
 */
@Serializable
data class test(
    var data: Data = Data(),
    @SerialName("log_id")
    var logId: String = ""
) {
    @Serializable
    data class Data(
        var createTime: String = "",
        var img: String = "",
        var imgUrls: List<ImgUrl> = listOf(),
        var status: Int = 0,
        var style: String = "",
        var taskId: Long = 0,
        var text: String = "",
        var waiting: String = ""
    ) {
        @Serializable
        data class ImgUrl(
            var image: String = "",
        )
    }
}
