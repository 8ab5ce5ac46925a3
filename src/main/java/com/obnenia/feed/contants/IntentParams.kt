/*
 * Collects string keys for chat-group values; each constant's value equals its own name, so a
 * sender and receiver that use the same constant always agree on the key.
 */
package com.obnenia.feed.contants

object IntentParams {
    const val CHAT_GROUP_TYPE = "CHAT_GROUP_TYPE"                 // 聊天群组的类型
    const val CHAT_GROUP_NAME = "CHAT_GROUP_NAME"                 // 聊天群组的名称
    const val CHAT_GROUP_IS_LEGAL_JUMP = "CHAT_GROUP_IS_LEGAL_JUMP"                 // 聊天群组是否是合法方式跳转
    const val CHAT_GROUP_TAKE_RED_RESULT = "CHAT_GROUP_TAKE_RED_RESULT" // 领取红包的结果
    const val CHAT_GROUP_GET_MONEY = "CHAT_GROUP_GET_MONEY"            // 红包的金额，返回给聊天列表的item
    const val IS_TAB_CHAT_GROUP = "IS_TAB_CHAT_GROUP"                 // 是否是TabChatGroup
}
