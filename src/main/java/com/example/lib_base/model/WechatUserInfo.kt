/*
 * Holds a user profile that Gson reads from JSON, binding each property to its lowercase key
 * through SerializedName.
 */
package com.example.lib_base.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON keep these defaults.
 */
data class WechatUserInfo(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("language")
    var language: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("privilege")
    var privilege: List<Any> = listOf(),
    @SerializedName("province")
    var province: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("unionid")
    var unionid: String = ""
)
