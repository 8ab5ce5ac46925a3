/*
 * A narrower payload than ChatGroupPageBean: balance and hb_tx_task, with the counters nested in
 * ew_tx_task.
 */
package com.example.lib_base.model.chat_group

data class ChatGroupPageRefreshBean(
    var user_money: String? = "0.00",
    var ew_tx_task: ChatGroupProgressBean? = ChatGroupProgressBean(),
    var hb_tx_task: ChatGroupWithdrawInfoBean? = ChatGroupWithdrawInfoBean(),
)
