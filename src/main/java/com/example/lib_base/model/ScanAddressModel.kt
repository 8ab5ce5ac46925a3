/*
 * Describes a serializable response made of a status code, a message and a result with an image
 * URL, a record id and one parsed address; every property has a default, so a key missing from the
 * input decodes to an empty string or zero.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanAddressModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("img_url")
        var imgUrl: String = "",
        var list: List = List(),
        @SerialName("record_id")
        var recordId: String = ""
    ) {
        /**
         * Inside Result the name List means this nested class rather than the collection type, so
         * the list property holds one address object.
         */
        @Serializable
        data class List(
            var city: String = "",
            @SerialName("city_code")
            var cityCode: String = "",
            var county: String = "",
            @SerialName("county_code")
            var countyCode: String = "",
            var detail: String = "",
            var lat: Double = 0.0,
            var lng: Double = 0.0,
            @SerialName("log_id")
            var logId: Long = 0,
            var person: String = "",
            var phonenum: String = "",
            var province: String = "",
            @SerialName("province_code")
            var provinceCode: String = "",
            var text: String = "",
            var town: String = "",
            @SerialName("town_code")
            var townCode: String = ""
        )
    }
}
