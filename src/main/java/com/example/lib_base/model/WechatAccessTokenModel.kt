package com.example.lib_base.model

import com.google.gson.annotations.SerializedName

/**
 * WeChat's OAuth access token answer (read with Gson by UnencryptedApi).
 */
data class WechatAccessTokenModel(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("scope")
    var scope: String = "",
    @SerializedName("unionid")
    var unionid: String = ""
)
