/*
 * Serializable response model with a code, msg and nested result; every property has a default, so
 * kotlinx.serialization treats each one as optional when decoding.
 */
package com.example.lib_base.model

import kotlinx.serialization.Serializable

@Serializable
data class ScanAIPaintingResultModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()

){
    @Serializable
    data class Result(
        var img: String = "",
        var text: String = "",
        var imgUrls: List<ImgUrl> = listOf(),
        var status: Int = 0,
        var taskId: Long = 0,
        var waiting: Int = 0
    ){
        /**
         * Each entry of imgUrls is an object holding one image string, not a bare string.
         */
        @Serializable
        data class ImgUrl(
            var image: String = ""
        )
    }
}
