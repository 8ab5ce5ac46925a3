/*
 * Holds Alipay ids and an auth code that Gson fills by snake_case key; every field defaults to an
 * empty string.
 */
package com.example.lib_base.model

import com.google.gson.annotations.SerializedName

data class ALiAccessTokenModel(
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("alipay_open_id")
    var aLiPayOpenId: String = "",
    @SerializedName("auth_code")
    var authCode: String = ""
)
