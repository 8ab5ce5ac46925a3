/*
 * Holds chat list items and a finish flag, which default to empty and false.
 */
package com.example.lib_base.model.chat_group

import com.example.lib_base.model.RedPaperChatListModel

data class ChatGroupGetNextRedBean(
    var list:List<RedPaperChatListModel.Result.MyList>? = emptyList(),
    var finish:Boolean? = false
)
