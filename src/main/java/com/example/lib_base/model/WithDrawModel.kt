/*
 * Describes the withdrawal payload as kotlinx.serialization data classes that a Json decoder fills
 * from a response. There is an outer envelope, a Result with account figures, links and switches,
 * and an LList with one list of UserGold entries and one of UserYb entries. Every property is a
 * var with a default, so a missing key keeps its default and an empty object decodes to a fully
 * defaulted tree. @SerialName maps snake_case keys onto camelCase properties, and properties
 * without it are read under their Kotlin name.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * result defaults to Result(), so a response without that key still gives callers a non-null
 * object whose fields hold their own defaults.
 */
@Serializable
data class WithDrawModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result()
) {
    @Serializable
    data class Result(
        @SerialName("g_ze_url")
        var gZeUrl: String = "",
        @SerialName("gl_gui_ze_url")
        var glGuiZeUrl: String = "",
        @SerialName("gl_tixian")
        var glTixian: String = "",
        var goldToYuan: String = "0.0",
        @SerialName("is_verify_captcha")
        var isVerifyCaptcha: Boolean = false,
        @SerialName("l_list")
        var lList: LList = LList(),
        @SerialName("pay_num1")
        var payNum1: String = "",
        @SerialName("pay_num2")
        var payNum2: String = "",
        var pic: String = "",
        @SerialName("sjtx_switch")
        var sjtxSwitch: Boolean = false,
        @SerialName("sjtx_today")
        var sjtxToday: Boolean = false,
        var tiXianTaDayNum: String = "",
        @SerialName("tx_img")
        var txImg: String = "",
        var uid: String = "",
        var userGold: String = "",
        var userYb: String = "",
        @SerialName("wx_is_bn")
        var wxIsBn: String = "",
        @SerialName("yb_gui_ze_url")
        var ybGuiZeUrl: String = "",
        var ybToYuan: String = "",
        var yzsm: String = "",
        @SerialName("zf_is_bn")
        var zfIsBn: String = ""
    ) {
        /**
         * Both lists default to empty, so a missing user_gold or user_yb key yields no entries
         * instead of null, and iterating them needs no null check.
         */
        @Serializable
        data class LList(
            @SerialName("user_gold")
            var userGold: List<UserGold> = listOf(),
            @SerialName("user_yb")
            var userYb: List<UserYb> = listOf()
        ) {
            @Serializable
            data class UserGold(
                @SerialName("captcha_id")
                var captchaId: String = "",
                @SerialName("day_video")
                var dayVideo: String = "",
                @SerialName("desc_text")
                var descText: String = "",
                @SerialName("is_big")
                var isBig: Boolean = false,
                @SerialName("is_nuser")
                var isNuser: String = "",
                @SerialName("is_verify_captcha")
                var isVerifyCaptcha: Boolean = false,
                @SerialName("is_verify_phone")
                var isVerifyPhone: Boolean = false,
                @SerialName("jlsp_min_num")
                var jlspMinNum: String = "",
                @SerialName("jlsp_num")
                var jlspNum: String = "",
                var ltv: String = "",
                var money: String = "",
                @SerialName("money_not_enough_tips")
                var moneyNotEnoughTips: String = "",
                @SerialName("need_video")
                var needVideo: String = "",
                var num: String = "",
                @SerialName("nuser_text")
                var nuserText: String = "",
                @SerialName("pay_type")
                var payType: String = "",
                @SerialName("shengyu_num_text")
                var shengyuNumText: String = "",
                var type: String = "",
                var unlock: Boolean = false,
                @SerialName("unlock_text")
                var unlockText: String = "",
                @SerialName("verify_mode")
                var verifyMode: String = "",
                @SerialName("withdraw_id")
                var withdrawId: String = "",
                var isSelect: Boolean = false  //选中
            )

            /**
             * Shares most keys with UserGold but has id in place of withdraw_id, plus app_id,
             * max_money, max_ltv, sign_num and other keys. Its isSelect likewise defaults to false
             * and is read under its own property name.
             */
            @Serializable
            data class UserYb(
                @SerialName("app_id")
                var appId: String = "",
                @SerialName("captcha_id")
                var captchaId: String = "",
                var id: String = "",
                @SerialName("is_big")
                var isBig: Boolean = false,
                @SerialName("is_group")
                var isGroup: String = "",
                @SerialName("is_nuser")
                var isNuser: String = "",
                @SerialName("is_verify_captcha")
                var isVerifyCaptcha: Boolean = false,
                @SerialName("is_verify_phone")
                var isVerifyPhone: Boolean = false,
                @SerialName("jlsp_min_num")
                var jlspMinNum: String = "",
                @SerialName("jlsp_num")
                var jlspNum: String = "",
                var ltv: String = "",
                @SerialName("max_ltv")
                var maxLtv: String = "",
                @SerialName("max_money")
                var maxMoney: String = "",
                var money: String = "",
                var num: String = "",
                @SerialName("nuser_text")
                var nuserText: String = "",
                @SerialName("pay_type")
                var payType: String = "",
                @SerialName("shengyu_num")
                var shengyuNum: String = "",
                @SerialName("shengyu_num_text")
                var shengyuNumText: String = "",
                @SerialName("sign_num")
                var signNum: String = "",
                var type: String = "",
                @SerialName("verify_mode")
                var verifyMode: String = "",
                @SerialName("vip_zs")
                var vipZs: String = "",
                var isSelect: Boolean = false  //是否选中
            )
        }
    }
}
