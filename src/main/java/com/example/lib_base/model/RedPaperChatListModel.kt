/*
 * Kotlinx-serialization model for a JSON response: an outer envelope of code, msg and result,
 * whose Result holds counters, switches, a task counter and a list of chat entries. Every property
 * has a default, so a missing key decodes to that default instead of failing.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedPaperChatListModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),

    ) {
    /**
     * Counts and money arrive as Strings, so callers must parse them and handle empty or
     * non-numeric text.
     */
    @Serializable
    data class Result(
        @SerialName("ad_msg_rate")
        var adMsgRate: String = "",
        @SerialName("appear_ad_msg_num")
        var appearAdMsgNum: String = "",
        @SerialName("cpad_switch_mrscjrhbqym")
        var cpadSwitchMrscjrhbqym: String = "",
        @SerialName("cpad_switch_reward_run_view")
        var cpadSwitchRewardRunView: String = "",
        var finish: Boolean = false,
        @SerialName("has_de_tx")
        var hasDeTx: String = "",
        @SerialName("hb_tx_task")
        var hbTxTask: HbTxTask = HbTxTask(),
        var list: List<MyList> = emptyList(),

        @SerialName("people_num")
        var peopleNum: String = "",
        @SerialName("static_oper_time")
        var staticOperTime: String = "",
        @SerialName("sy_dk_num")
        var syDkNum: String = "",
        @SerialName("user_money")
        var userMoney: String = "",
        @SerialName("user_video_num")
        var userVideoNum: String = "",
        @SerialName("video_num")
        var videoNum: String = "",
    ) {
        /**
         * Both counts are plain strings; nothing here checks lqNum against totalNum.
         */
        @Serializable
        data class HbTxTask(
            @SerialName("lq_num") var lqNum: String = "",
            @SerialName("total_num") var totalNum: String = "",
        )

        /**
         * With no SerialName, property names are the JSON keys. A missing group_type or hb_status
         * gives 0 or 1, but an explicit JSON null gives null.
         */
        @Serializable
        data class MyList(
            var ad_status: String? = null,
            var currentIndex: String? = null,
            var expire: String? = null,
            var hb_title: String? = null,
            var hb_type: String = "",
            var hongbao_id: String? = null,
            var msg: String? = null,
            var name: String = "",
            var touxiang: String = "",
            var type: String = "",
            var group_type: Int? = 0,
            var hb_status: Int? = 1,
        )
    }
}
