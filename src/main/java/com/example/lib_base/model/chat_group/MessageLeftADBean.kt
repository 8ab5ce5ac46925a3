/*
 * Holds one left-side chat message entry with flags for ad loading and hiding.
 */
package com.example.lib_base.model.chat_group

data class MessageLeftADBean(
    var name:String? = "",
    var touxiang:String? = "",
    val type:Int? = -1,
    val msg:String? = "",
    var loadedAD:Boolean? = false,//是否加载好了广告
    var hideAD:Boolean? = false//是否隐藏广告
)
