/*
 * Holds a nullable list of chat list items, empty by default.
 */
package com.example.lib_base.model.chat_group

import com.example.lib_base.model.RedPaperChatListModel

data class ChatGroupFeedMessageBean(
    var list:List<RedPaperChatListModel.Result.MyList>? = emptyList()

)
