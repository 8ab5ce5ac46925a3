package com.example.lib_base.model.chat_group

/**
 * 提现信息
 *
 */
class ChatGroupWithdrawInfoBean(
    var total_num:Int? = 0,//总可提现
    var lq_num:Int? = 0//已领取
)
