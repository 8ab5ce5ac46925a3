/*
 * Models a kotlinx.serialization response with a code and msg around a result holding two item
 * lists, one_list and one_two. Every property has a default, so a key missing from the JSON takes
 * its default when decoded.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ScanMainModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * Both lists default to empty, so an absent key gives an empty list.
     */
    @kotlinx.serialization.Serializable
    data class Result(
        @SerialName("one_list")
        var oneList: List<One> = listOf(),
        @SerialName("one_two")
        var oneTwo: List<OneTwo> = listOf()
    ) {
        /**
         * The key fun maps to funX because fun is a Kotlin keyword. itemType, spanSize, drawable
         * and isSelect have no SerialName, so they use their own names as keys and otherwise stay
         * 1, 1, 0 and false.
         */
        @kotlinx.serialization.Serializable
        data class One(
            var ad: String = "",
            @SerialName("ad_type")
            var adType: Int = 0,
            @SerialName("ai_type")
            var aiType: Int = 0,
            @SerialName("bottom_text")
            var bottomText: String = "",
            @SerialName("fun")
            var funX: String = "",
            var pic: String = "",
            @SerialName("top_text")
            var topText: String = "",
            @SerialName("unlock_num")
            var unlockNum: Int? = null,
            @SerialName("use_num")
            var useNum: Int = 0,
            var itemType: Int = 1,
            var spanSize: Int = 1,
            var drawable: Int = 0,
            var isSelect: Boolean = false
        )

        /**
         * Unlike One, adType here can be null and total_num stands where unlock_num was.
         */
        @kotlinx.serialization.Serializable
        data class OneTwo(
            var ad: String = "",
            @SerialName("ad_type")
            var adType: Int? = null,
            @SerialName("ai_type")
            var aiType: Int = 0,
            @SerialName("bottom_text")
            var bottomText: String = "",
            @SerialName("fun")
            var funX: String = "",
            var pic: String = "",
            @SerialName("top_text")
            var topText: String = "",
            @SerialName("total_num")
            var totalNum: Int = 0,
            @SerialName("use_num")
            var useNum: Int = 0
        )
    }
}
