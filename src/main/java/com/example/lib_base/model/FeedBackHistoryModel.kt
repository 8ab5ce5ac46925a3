/*
 * Kotlinx serialization models for a response with a code, a message and a result that wraps a
 * list of records plus a total count; every property has a default, so absent keys take those
 * values.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedBackHistoryModel (
    var code:Int = 0,
    var msg:String = "",
    var result: Result = Result()
){
    /**
     * The list may decode as null if the payload sends null, even though its default is empty.
     */
    @Serializable
    data class Result (
        var data: List<Data>? = emptyList(),
        var total:Int = 0
    ){
        /**
         * SerialName maps the snake_case keys cr_status and create_time onto these properties.
         */
        @Serializable
        data class Data (
            @SerialName("cr_status")
            var crStatus:Int = 0,
            @SerialName("create_time")
            var createTime: String = "",
            var describe:String = "",
            var id:Int = 0,
            var status:Int = 0,
            var type:Int = 0
        )
    }
}
