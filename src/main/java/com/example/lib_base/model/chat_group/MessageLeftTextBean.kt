package com.example.lib_base.model.chat_group

/**
 * 消息左侧文字Bean
 *
 */
data class MessageLeftTextBean (
    var name:String? = "",
    var touxiang:String? = "",
    val type:Int? = -1,
    val msg:String? = "",
    val hb_title: String? = ""
)
