/*
 * Serializable model of a response: a code and msg pair wraps a Result that holds list entries,
 * user balance and profile fields, a switch flag and an HbTxTask pair of counts.
 * kotlinx.serialization maps the snake_case JSON keys through SerialName, and every property has a
 * default, so a missing key decodes to that default.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class  RedPaperGroupModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * Only kefuUrl, userMoney, userName and userPic are nullable, so under default Json settings a
     * JSON null in any other field fails decoding.
     */
    @Serializable
    data class Result(
        @SerialName("kefu_icon") var kefuIcon: String = "",
        @SerialName("kefu_url") var kefuUrl: String? = "",
        @SerialName("list") var list: List<MyList> = listOf(),     // 列表数据
        @SerialName("user_gold") var userGold: Int = 0,            // 用户金币
        @SerialName("user_money") var userMoney: Double? = 0.0,         // 用户人民币
        @SerialName("user_name") var userName: String? = "",       // 用户名
        @SerialName("user_pic") var userPic: String? = "",          // 用户头像
        @SerialName("cpad_switch_mrscjrsy") var cpadSwitchMrscjrsy: Int = 0,           // 开关
        @SerialName("hb_tx_task") var hbTxTask: HbTxTask = HbTxTask(),         // 红包提现任务数据
    ) {
        /**
         * Plain counters; nothing here checks that lqNum stays at or below totalNum.
         */
        @Serializable
        data class HbTxTask (
            @SerialName("lq_num") var lqNum: Int = 0,           // 领取总个数
            @SerialName("total_num") var totalNum: Int = 0,          // 总个数
        )

        /**
         * Without SerialName, the JSON keys equal the property names; a missing content takes the
         * fixed default text.
         */
        @Serializable
        data class MyList(
            var name: String = "",     // 标题
            var content: String = "超大红包,拼手速抢",  // 内容
            var icon: String = "",             // 图标
            var type: Int = 0,
            var isClick: Boolean = false
        )
    }
}
