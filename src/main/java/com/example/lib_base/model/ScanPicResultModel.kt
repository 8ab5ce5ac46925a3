/*
 * Holds a decoded picture-scan reply, where code and msg wrap a Result listing named matches with
 * probabilities; every field has a default, so JSON missing a key still decodes.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanPicResultModel (
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
){
    @Serializable
    data class Result(
        @SerialName("img_url")
        var imgUrl: String = "",
        var list: List<Data> = listOf(),
        @SerialName("record_id")
        var recordId: String = "",
    ){
        @Serializable
        data class Data(
            @SerialName("baike_url")
            var baikeUrl: String = "",
            var name: String = "",
            var probability: Double = 0.0
        )
    }

}
