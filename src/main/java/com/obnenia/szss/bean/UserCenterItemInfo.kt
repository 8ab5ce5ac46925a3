/*
 * Describes a serializable response made of a status code, a message and a result holding two item
 * lists. Every property has a default, so kotlinx.serialization can decode JSON that leaves keys
 * out.
 */
package com.obnenia.szss.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCenterItemInfo(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    /**
     * The JSON keys aboutList_setting and one_list map onto these two lists, which default to
     * empty.
     */
    @Serializable
    data class Result(
        @SerialName("aboutList_setting")
        var aboutListSetting: List<ItemInfo> = mutableListOf(),
        @SerialName("one_list")
        var oneList: List<ItemInfo> = mutableListOf()
    ) {
        @Serializable
        data class ItemInfo(
            var id: Int = 0,
            var img: String = "",
            var text: String = "",
            @SerialName("sub_title")
            var subTitle: String = "",
            var url: String = ""
        )
    }
}
