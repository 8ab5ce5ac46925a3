package com.example.lib_base.model.chat_group

import com.example.lib_base.model.RedPaperChatListModel

/**
 * 随机消息
 *
 */
data class ChatGroupRandomMessageBean(
    var list: List<RedPaperChatListModel.Result.MyList?>? = listOf()
)
