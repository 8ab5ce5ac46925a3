/*
 * Describes an app configuration response for kotlinx.serialization: an envelope holding a nested
 * result, which in turn holds a list of tabs and a user data object. Every property has a default,
 * so JSON that omits a key still decodes and leaves that property at its default. SerialName maps
 * snake_case JSON keys to Kotlin names, which sometimes differ from the key. All properties are
 * var, so a decoded instance can be changed after parsing.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope carries code and msg beside the payload. Because result defaults to an empty
 * Result, a response without it yields all-default fields rather than null.
 */
@Serializable
data class AppConfigModel(
    var code: Int = 0,
    var msg: String = "",
    var result: Result = Result(),
) {
    /**
     * Many switches and amounts are Strings rather than Booleans or numbers, so callers must parse
     * them. When their keys are missing, is_view_kefu decodes as "1" and xjhb_switch as true,
     * unlike the other flags, which default to false or empty. bindWx here is read from its own
     * key at this level, separate from UserData.bindWx.
     */
    @Serializable
    data class Result(
        @SerialName("ad_switch") var adSwitch: String = "",
        @SerialName("bind_wx") var bindWx: Boolean = false,
        @SerialName("is_show_wechat_sign_in") var isShowWechatSignIn: Boolean = false,
        @SerialName("is_show_zfb_sign_in") var isShowZfbSignIn: Boolean = false,
        @SerialName("jump_wx_login") var jumpWxLogin: Boolean = false,
        @SerialName("jump_zfb_login") var jumpZfbLogin: Boolean = false,
        @SerialName("kf_url") var kfUrl: String = "",
        @SerialName("liuliang_group_key") var liuliangGroupKey: String = "",
        @SerialName("liuliang_group_value") var liuliangGroupValue: String = "",
        @SerialName("oss_auth_url") var ossAuthUrl: String = "",
        @SerialName("oss_region") var ossRegion: String = "",
        @SerialName("protocol_url") var protocolUrl: String = "",
        @SerialName("rta_is_tx") var rtaIsTx: Boolean = false,
        @SerialName("rta_money") var rtaMoney: String = "",
        @SerialName("store_kp_switch") var storeKpSwitch: Boolean = false,
        @SerialName("tab_list") var tabList: List<Tab> = listOf(),
        @SerialName("tool_switch") var toolSwitch: String = "",
        @SerialName("user_data") var userData: UserData = UserData(),
        @SerialName("withdraw_gold") var withdrawGold: String = "",
        @SerialName("zfb_rta_switch") var zfbRtaSwitch: String = "",
        @SerialName("guoduye_time") var guoduyeTime: String = "",
        @SerialName("gdydz_text1") var gdydzText1: String = "",
        @SerialName("gdydz_text2") var gdydzText2: String = "",
        @SerialName("is_view_kefu") var isShowKeFu: String = "1", //是否显示客服
        /**
         * 是否显示退出弹窗
         */
        @SerialName("xjhb_switch") var isShowExitDialog: Boolean = true,
    ) {

        // One entry of tab_list, with both fields held as strings. If tab_list is absent from the
        // JSON, it decodes as an empty list.
        @Serializable
        data class Tab(
            var id: String = "",
            var name: String = "",
        )

        // User fields nested under user_data. Counts, amounts and durations stay as Strings, and
        // nuser_red_time falls back to "5" when the key is absent.
        @Serializable
        data class UserData(
            @SerialName("app_beian") var appBeian: String = "",
            @SerialName("bind_wx") var bindWx: Boolean = false,
            @SerialName("channel") var channel: String = "",
            @SerialName("delay_show_newer_close_duration") var delayShowNewerCloseDuration: String = "",
            @SerialName("gold") var gold: String = "",
            @SerialName("is_new") var isNew: String = "",
            @SerialName("is_old") var isOld: Boolean = false,
            @SerialName("juji_id") var jujiId: String = "",
            @SerialName("money_text") var moneyText: String = "",
            @SerialName("new_money_text") var newMoneyText: String = "",
            @SerialName("newer_auto_take_duration") var newerAutoTakeDuration: String = "",
            @SerialName("nuser_ad_switch") var nuserAdSwitch: Boolean = false,
            @SerialName("nuser_red_dw") var nuserRedDw: String = "",
            @SerialName("nuser_red_money") var nuserRedMoney: String = "",
            @SerialName("nuser_red_switch") var nuserRedSwitch: String = "",
            @SerialName("openid") var openid: String = "",
            @SerialName("pic") var pic: String = "",
            @SerialName("plan") var plan: String = "",
            @SerialName("reg_day") var regDay: String = "",
            @SerialName("uid") var uid: String = "",
            @SerialName("uname") var uname: String = "",
            @SerialName("union_site") var unionSite: String = "",
            @SerialName("user_gold") var userGold: String = "",
            @SerialName("user_money") var userMoney: String = "",
            /**
             * 红包计时
             */
            @SerialName("nuser_red_time") var redPackageCountTimer: String = "5"
        )
    }
}
