/*
 * Rewrites JSON responses by decrypting an encrypted "result" field in place before callers read
 * the body. When result holds both data and server_token, EncryptionUtil unwraps them with the
 * client key from DynamicEncryptUtils, and the decrypted JSON replaces result. The body can be
 * read only once, so success attaches the rewritten text, and a failure after reading restores the
 * raw text.
 */
package com.obnenia.lib_net.interceptor

import android.text.TextUtils
import com.obnenia.lib_net.encry.EncryptionUtil
import com.obnenia.lib_net.utils.DynamicEncryptUtils
import com.obnenia.lib_net.utils.NetLogUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class DecodeInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        var rawContent: String? = null
        try {
            // string() consumes the body, so later exits must supply a replacement body.
            rawContent = response.body!!.string()
            var jsonObject = JSONObject(rawContent)

            //解密接口返回数据
            var result = jsonObject.optString("result", "")
            if (!TextUtils.isEmpty(result)) {
                var resultObject = JSONObject(result)
                var serverToken = resultObject.optString("server_token", "")
                var data = resultObject.optString("data", "")
                var encrypt = DynamicEncryptUtils.getEncrypt()
                // Without both fields, result passes through unchanged.
                if(!TextUtils.isEmpty(data) && !TextUtils.isEmpty(serverToken)) {
                    var decryptString = EncryptionUtil.decryptServer(data, serverToken, encrypt.cKey)
                    if (!TextUtils.isEmpty(decryptString)) {
                        // Plaintext that is not JSON throws here and falls through to the raw-body
                        // restore.
                        jsonObject.put("result", JSONObject(decryptString))
                    }
                }
            }

            var newContent = jsonObject.toString()
            // Keeps the original content type on the rewritten body.
            val resBody = newContent.toResponseBody(response.body?.contentType())

            NetLogUtils.log(response.networkResponse?.request?.url.toString())
            NetLogUtils.json(newContent)

            response = response.newBuilder().body(resBody).build()
        } catch (e: Exception) {
            e.printStackTrace()
            NetLogUtils.log("phase raw data: failed =" + e.message)
            //原始响应体已被读取，失败时重新写回
            if (rawContent != null) {
                response = response.newBuilder()
                    .body(rawContent.toResponseBody(response.body?.contentType()))
                    .build()
            }
        }
        return response
    }
}
