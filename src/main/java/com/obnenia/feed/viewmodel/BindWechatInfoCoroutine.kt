/*
 * Posts the bind info to Users/bindwx on the IO dispatcher and waits for the BaseRequestModel
 * result. It then publishes that result to the view model, along with the new user name when a
 * nickname was given.
 */
package com.obnenia.feed.viewmodel

import android.text.TextUtils
import com.drake.net.internal.NetDeferred
import com.example.lib_base.utils.user.UserUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.bindWechatInfoCoroutine(
    nickName: String,
    viewModel: WithDrawViewModel,
    avatarUrl: String,
    city: String,
    gender: String,
    openid: String,
    province: String,
    unionID: String
) {

    val netDeferred = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            bindWechatInfoPost(
                "Users/bindwx",
                block = BindWechatInfoDataBlock(
                    avatarUrl,
                    city,
                    gender,
                    nickName,
                    openid,
                    province,
                    unionID
                )
            )
        }
    )
    var model = netDeferred.await()
    // An empty nickname leaves the stored user name unchanged.
    if (!TextUtils.isEmpty(nickName)) {
        //设置用户名称
        UserUtils.userName = nickName
        viewModel.userName.value = nickName
    }
    viewModel.bindWechatData.value = model
}
