/*
 * Kotlinx serialization model for a JSON reply holding code, msg and a result object with a
 * data_list of items. Every property has a default, so absent keys decode to that default.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are var, so a decoded instance can be changed in place.
 */
@Serializable
data class ScanSecondModel(
    @SerialName("code")
    var code: Int = 0,
    @SerialName("msg")
    var msg: String = "",
    @SerialName("result")
    var result: Result = Result()
) {
    /**
     * A missing "data_list" key decodes to an empty list.
     */
    @Serializable
    data class Result(
        @SerialName("data_list")
        var dataList: List<Data> = listOf()
    ) {
        /**
         * bottom_text and unlock_num are nullable, so they accept an explicit JSON null. The last
         * four properties have no SerialName, so their own names are the keys, and they default to
         * 1, 1, 0 and false when absent.
         */
        @Serializable
        data class Data(
            @SerialName("ad")
            var ad: String = "",
            @SerialName("ad_type")
            var adType: Int = 0, // 广告类型
            @SerialName("ai_type")
            var aiType: Int = 0,
            @SerialName("bottom_text")
            var bottomText: String? = null,
            @SerialName("fun")
            var funX: String = "", // 功能跳转
            @SerialName("pic")
            var pic: String = "", // 图片
            @SerialName("top_text")
            var topText: String = "", // 标题
            @SerialName("unlock_num")
            var unlockNum: Int? = null,
            @SerialName("use_num")
            var useNum: Int = 0, // 多少人在用
            var itemType: Int = 1,
            var spanSize: Int = 1,
            var drawable: Int = 0,
            var isSelect: Boolean = false
        )
    }
}
