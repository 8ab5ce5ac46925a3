/*
 * Describes a response envelope for kotlinx.serialization, where code and msg at the top level
 * wrap one Result that holds a list of User entries. Every property has a default, so a JSON
 * object that lacks a key still decodes, falling back to 0, an empty string, false or an empty
 * list.
 */
package com.example.lib_base.model.chat_group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatGroupResultModel(
    @SerialName("code")
    var code: Int = 0,
    @SerialName("msg")
    var msg: String = "",
    @SerialName("result")
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("hb_title")
        var hbTitle: String = "",
        @SerialName("hongbao_dw")
        var hongbaoDw: String = "",
        @SerialName("hongbao_master_name")
        var hongbaoMasterName: String = "",
        @SerialName("hongbao_master_touxiang")
        var hongbaoMasterTouxiang: String = "",
        @SerialName("hongbao_money")
        var hongbaoMoney: String = "",
        @SerialName("hongbao_money_str")
        var hongbaoMoneyStr: String = "",
        @SerialName("pic")
        var pic: String = "",
        @SerialName("uname")
        var uname: String = "",
        @SerialName("did")
        var dId: String = "",
        @SerialName("user_list")
        var userList: List<User> = listOf(),
        @SerialName("user_money")
        var userMoney: String = "",
        var is_newer_red : Boolean? = false,
        var group_type : Int? = 0
    ) {
        /**
         * Amounts such as money are kept as strings, so decoding does no numeric parsing.
         */
        @Serializable
        data class User(
            @SerialName("create_time")
            var createTime: String = "",
            @SerialName("money")
            var money: String = "",
            @SerialName("money_str")
            var moneyStr: String = "",
            @SerialName("pic")
            var pic: String = "",
            @SerialName("uid")
            var uid: String = "",
            @SerialName("uname")
            var uname: String = ""
        )
    }
}
