/*
 * Builds two Retrofit services of one interface, one for the app server and one for the WeChat
 * host; each base URL is read only on first access.
 */
@file:JvmName("NetworkApiKt")

package com.obnenia.lib_net.network

/**服务协议*/
val apiService: UnencryptedApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(UnencryptedApi::class.java,
        UnencryptedApi.getServerUrl()
    )
}

/**微信接口*/
val wechatApiService: UnencryptedApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(UnencryptedApi::class.java,
        UnencryptedApi.WECHAT_URL
    )
}
