package com.obnenia.lib_auth.alipay

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.example.lib_base.model.ALiAccessTokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Alipay sign-in: runs the SDK's authV2 off the main thread with the server's auth string and hands the user id,
 * open id and auth code to [onSuccess] on the main thread; anything but a successful sign-in calls [onFail].
 */
object AliAuthHelper {

    fun authV2(
        activity: Activity,
        authInfo: String,
        onSuccess: (ALiAccessTokenModel) -> Unit,
        onFail: () -> Unit,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val answer = withContext(Dispatchers.IO) { AuthTask(activity).authV2(authInfo, true) }
            val fields = (answer["result"] ?: "").split("&").associate {
                it.substringBefore("=") to it.substringAfter("=", "")
            }
            if (answer["resultStatus"] == "9000" && fields["result_code"] == "200" && !fields["auth_code"].isNullOrEmpty()) {
                onSuccess(ALiAccessTokenModel(fields["user_id"] ?: "", fields["alipay_open_id"] ?: "", fields["auth_code"] ?: ""))
            } else {
                onFail()
            }
        }
    }
}
