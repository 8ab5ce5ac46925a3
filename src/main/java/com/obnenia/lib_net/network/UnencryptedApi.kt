/*
 * Declares the Retrofit endpoints for the WeChat OAuth flow and the base URLs used to build
 * services from this interface. Both calls send their arguments as query parameters on a POST and
 * return the Gson-parsed body directly.
 */
package com.obnenia.lib_net.network

import com.example.lib_base.model.WechatAccessTokenModel
import com.example.lib_base.model.WechatUserInfo
import com.obnenia.lib_net.constant.ApiUrls
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 统一管理api接口
 * */
interface UnencryptedApi {
    /**
     * WECHAT_URL re-reads its system property on every access and falls back to the public WeChat
     * host.
     */
    companion object{
        //服务接口域名
        fun getServerUrl(): String {
            return ApiUrls.getNetUrl()
        }
        //微信接口
        val WECHAT_URL: String get() = System.getProperty("app.wechat.url", "https://api.weixin.qq.com/")
    }

    /**微信获取Access_token*/
    @POST("sns/oauth2/access_token")
    suspend fun getWechatAccessToken(
        @Query("appid") appid: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String?,
        @Query("grant_type") grant_type: String?,
    ): WechatAccessTokenModel

    /**微信获取用户信息*/
    @POST("sns/userinfo")
    suspend fun getWechatUserInfo(
        @Query("access_token") access_token: String?,
        @Query("openid") openid: String?,
    ): WechatUserInfo
}
