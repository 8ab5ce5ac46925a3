/*
 * Models a serializable response whose result wraps a list of feed entries, each entry carrying
 * text, image and link fields.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedSettingModel(
    var code:Int = 0,
    var msg:String="",
    var result:Result = Result()
){

    /**
     * The one_list key in JSON maps to oneList, and a missing key decodes as an empty list.
     */
    @Serializable
    data class Result(
        @SerialName("one_list")
        var oneList:List<ItemInfo> = ArrayList()
    ){
        /**
         * Each field defaults to an empty string, so entries missing keys still decode.
         */
        @Serializable
        data class ItemInfo(
            var id:String="",
            var img:String="",
            var text:String="",
            @SerialName("sub_title")
            var subTitle:String="",
            var url:String=""
        )
    }
}
