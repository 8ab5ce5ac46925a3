/*
 * Models a JSON response as nested serializable classes: status code and message around a result
 * holding a count, image URL, record id, text and positioned text pieces.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing.
 */
@Serializable
data class ScanWriteTextResulModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
){
    /**
     * JSON keys img_url and record_id map onto the camelCase properties.
     */
    @Serializable
    data class Result(
        var count: Int = 0,
        @SerialName("img_url")
        var imgUrl: String = "",
        var list: List<Data> = listOf(),
        @SerialName("record_id")
        var recordId: String = "",
        var text: String = ""
    ){
        @Serializable
        data class Data(
            var location: Location = Location(),
            var text: String = ""
        ){
            /**
             * A box given by left and top offsets plus width and height.
             */
            @Serializable
            data class Location(
                var height: Int = 0,
                var left: Int = 0,
                var top: Int = 0,
                var width: Int = 0
            )
        }
    }
}
