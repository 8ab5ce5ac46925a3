/*
 * Holds the full state for the chat group page: the message list, counters, balance text, withdraw
 * task and display switches. Every property is nullable with a default, so an instance built with
 * no arguments is already fully populated.
 */
package com.example.lib_base.model.chat_group

import com.example.lib_base.model.RedPaperChatListModel

/**
 * As a data class, it compares by value and supports copy across every property.
 */
data class ChatGroupPageBean(
    var list: List<RedPaperChatListModel.Result.MyList>? = emptyList(),
    var city: String? = "",
    var people_num: Int? = 0,
    var user_money: String? = "0.00",
    var sy_dk_num: Int? = 0,
    var video_num: Int? = 0,
    var user_video_num: Int? = 0,
    var has_de_tx: Int? = 0,
    var hb_tx_task: ChatGroupWithdrawInfoBean? = ChatGroupWithdrawInfoBean(),
    var pageActionType: Int? = 1,//当前页面行为
    var pullMoreAddPosition: Int? = 1,//分页加载要添加的位置
    var cpad_switch_mrscjrhbqym:Int? = 1,//每日首次进入红包群展示聊天群气泡 '1: 每天弹一次 2:只弹一次'
    var cpad_switch_reward_run_view:Int? = 0,//飞机火箭跑道开关  1:开启 0 关
    var finish: Boolean? = false,
    var static_oper_time: Int? = 0,//默认 0
    var appear_ad_msg_num:Int? = 3,//广告初始条数 默认：3
    var ad_msg_rate:Int? = 5,//广告显示频率 默认：5
)
