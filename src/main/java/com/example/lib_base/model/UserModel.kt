package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills a missing key with 0, an empty string
 * or an empty Result.
 */
@Serializable
data class UserModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {

    @Serializable
    data class Result(
        @SerialName("aboutList_setting")
        var aboutListSetting: List<AboutSetting> = listOf(),
        @SerialName("one_list")
        var oneList: List<One> = listOf()
    ) {
        /**
         * Here the JSON key sub_title is read into subTitle.
         */
        @Serializable
        data class AboutSetting(
            var id: Int = 0,
            var img: String = "",
            var text: String = "",
            @SerialName("sub_title")
            var subTitle: String = "",
            var url: String = ""
        )

        /**
         * One has the same fields and sub_title mapping as AboutSetting.
         */
        @Serializable
        data class One(
            var id: Int = 0,
            var img: String = "",
            var text: String = "",
            @SerialName("sub_title")
            var subTitle: String = "",
            var url: String = ""
        )
    }
}
