/*
 * Decodes a feedback-detail response with kotlinx.serialization: code and msg wrap one Result
 * whose optional list holds MyList entries, and the defaults let absent JSON keys decode.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedBackDetailModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("create_time")
        var createTime: String = "",
        var describe: String = "",
        var id: Int = 0,
        @SerialName("img_json")
        var imgJson: String = "",
        var list: List<MyList>? = listOf(),
        var status: Int = 0,
        var type: Int = 0,
        @SerialName("update_time")
        var updateTime: String = ""
    ) {
        @Serializable
        data class MyList(
            @SerialName("create_time")
            var createTime: String = "",
            var id: Int = 0,
            @SerialName("img_json")
            var imgJson: List<String>? = listOf(),
            @SerialName("is_type")
            var isType: Int = 0,
            var reply: String = ""
        )
    }
}
