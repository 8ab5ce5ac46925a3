/*
 * Describes a JSON response for kotlinx.serialization: a code, a message and a result that holds
 * two task objects and a money string. Every property has a default, so a key missing from the
 * JSON decodes to 0, an empty string or a default nested object.
 */
package com.example.lib_base.model.chat_group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupRefreshPageModel(
    var code:Int = 0,
    var msg:String  = "",
    var result: Result = Result()
) {
    /**
     * Each SerialName ties a camelCase property to its snake_case JSON key.
     */
    @Serializable
    data class Result(
        @SerialName("ew_tx_task")
        var ewTxTask: EwTxTask = EwTxTask(),
        @SerialName("hb_tx_task")
        var hbTxTask: HbTxTask = HbTxTask(),
        @SerialName("user_money")
        var userMoney: String = ""
    ) {
        /**
         * The count-like fields are kept as strings, so callers must parse them before doing
         * arithmetic.
         */
        @Serializable
        data class EwTxTask(
            @SerialName("has_de_tx")
            var hasDeTx: String = "",
            @SerialName("sy_dk_num")
            var syDkNum: String = "",
            @SerialName("user_video_num")
            var userVideoNum: String = "",
            @SerialName("video_num")
            var videoNum: String = ""
        )

        @Serializable
        data class HbTxTask(
            @SerialName("lq_num")
            var lqNum: String = "",
            @SerialName("total_num")
            var totalNum: String = ""
        )
    }
}
