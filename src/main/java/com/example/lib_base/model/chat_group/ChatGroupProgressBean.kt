/*
 * Nests the counters that ChatGroupPageBean holds flat. Being a plain class, it compares by
 * identity.
 */
package com.example.lib_base.model.chat_group

class ChatGroupProgressBean(
    var sy_dk_num: Int? = 0,
    var video_num: Int? = 0,
    var user_video_num: Int? = 0,
    var has_de_tx: Int? = 0,//红包可提现进度 0不能提现 1:可提现
)
