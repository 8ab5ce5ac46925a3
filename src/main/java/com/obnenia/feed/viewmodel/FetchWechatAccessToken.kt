/*
 * Passes appid, secret, code and grant type unchanged to the WeChat API service and suspends until
 * its token model returns.
 */
package com.obnenia.feed.viewmodel

import com.example.lib_base.model.WechatAccessTokenModel
import com.obnenia.lib_net.network.wechatApiService

internal suspend fun fetchWechatAccessToken(appid: String, secret: String, code: String, grant_type: String): WechatAccessTokenModel =
        wechatApiService.getWechatAccessToken(appid, secret, code, grant_type)
