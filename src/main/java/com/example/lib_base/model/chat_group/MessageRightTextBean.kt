/*
 * Holds one chat message's display fields, each nullable with a non-null default.
 */
package com.example.lib_base.model.chat_group

data class MessageRightTextBean(
    var name:String?="",
    var touxiang:String?="",
    var type:Int?=-1,
    var msg:String?="",
    var hb_title:String?=""
)
