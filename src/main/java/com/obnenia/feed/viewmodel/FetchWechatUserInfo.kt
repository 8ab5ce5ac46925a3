/*
 * Forwards an access token and openid unchanged to the WeChat API service, suspending until its
 * user-info model returns.
 */
package com.obnenia.feed.viewmodel

import com.example.lib_base.model.WechatUserInfo
import com.obnenia.lib_net.network.wechatApiService

internal suspend fun fetchWechatUserInfo(access_token: String, openid: String): WechatUserInfo =
        wechatApiService.getWechatUserInfo(access_token, openid)
