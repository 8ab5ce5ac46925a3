/*
 * Uploads byte arrays to an OSS bucket through one OSSClient that is built on first use and then
 * cached. asyncPutImage moves the work to an IO coroutine. There, obtain fetches JSON from the
 * configured auth URL, stores bucket and region from it and builds the client. putImage then
 * checks its input and starts an asynchronous put, reporting either the object key or an empty
 * string. bucket and region are set only by obtain, so putImage depends on obtain having succeeded
 * first.
 */
package com.obnenia.lib_oss.utils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.example.lib_base.BaseApplication
import com.example.lib_base.appViewModel
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

object OssUtils {

    private var mOss: OSSClient? = null
    private var bucket: String = ""
    private var region: String = ""

    /**
     * Returns the cached client if there is one. Otherwise it builds a client only when the auth
     * URL is non-empty, the fetched body is non-empty and its StatusCode is 200. Any other
     * outcome, including a parse exception such as a missing key, leaves mOss null and returns it.
     */
    private suspend fun obtain(): OSSClient? {
        try {
            if (mOss != null) {
                return mOss
            }
            val ossAuthUrl = appViewModel.appConfigModel.value?.ossAuthUrl
            log(ossAuthUrl.toString())
            if (ossAuthUrl.isNullOrEmpty()) {
                return null
            }
            mOss = null
            val json = obtainJsonData(ossAuthUrl)
            if (json.isEmpty()) return null
            val jsonObject = JSONObject(json)
            // Bucket and region are stored before the client is created, so later uploads read the
            // bucket that goes with this region.
            if (jsonObject.getInt("StatusCode") == 200) {
                bucket = jsonObject.getString("bucket")
                region = jsonObject.getString("region")
                // The SDK provider fetches its credentials from the same auth URL itself,
                // separately from the JSON read above.
                val credentialProvider = OSSAuthCredentialsProvider(ossAuthUrl)
                val conf = ClientConfiguration()
                conf.setConnectionTimeout(15 * 1000) // 连接超时15秒
                conf.setSocketTimeout(15 * 1000) // socket超时15秒
                conf.setMaxConcurrentRequest(5) // 最大并发请求数5个
                conf.setMaxErrorRetry(2) // 失败后最大重试次数2次
                // Only this assignment makes the cache non-null, so later calls skip the network
                // fetch entirely.
                mOss = OSSClient(
                    BaseApplication.context, region, credentialProvider,
                    conf
                )
            }
        } catch (e: Throwable) {
            // 获取失败时返回当前的客户端
        }
        return mOss
    }

    /**
     * When non-empty, each upload asks the server to call this address after the object is stored.
     */
    internal var callbackAddress = ""

    fun asyncPutImage(obj: String, data: ByteArray, action: (objectKey: String) -> Unit) {
        // Returns at once; the client is obtained and the upload dispatched on an IO thread, so the
        // main thread stays free for action. action gets the object key on success, or an empty
        // string on any failure.
        CoroutineScope(Dispatchers.IO).launch {
            val ossClient = obtain()
            if (ossClient != null) {
                putImage(ossClient, obj, data) {
                    // runBlocking on Main keeps the SDK callback thread waiting until action has
                    // finished on the main thread.
                    runBlocking(Dispatchers.Main) {
                        action(it)
                    }
                }
            } else {
                // Reached when no client could be built, for example when no auth URL is
                // configured.
                withContext(Dispatchers.Main) {
                    action("")
                }
            }
        }
    }

    /**
     * Rejects an empty key or empty data synchronously with an empty string. Otherwise it hands
     * the request to the SDK, and action runs later on an SDK callback thread.
     */
    private fun putImage(ossClient: OSSClient, obj: String, data: ByteArray, action: (objectKey: String) -> Unit) {
        val startTime = System.currentTimeMillis()
        OSSLog.logDebug("upload start")
        if (obj.isEmpty()) {
            log("ObjectNull")
            action("")
            return
        }
        if (data.isEmpty()) {
            log("data is empty")
            action("")
            return
        }

        OSSLog.logDebug("create PutObjectRequest ")
        val request = PutObjectRequest(bucket, obj, data)

        // With CRC64 enabled, the SDK checks the uploaded bytes against the server's checksum.
        request.crC64 = OSSRequest.CRC64Config.YES

        if (callbackAddress.isNotEmpty()) {
            request.callbackParam = object : HashMap<String, String>() {
                init {
                    put("callbackUrl", callbackAddress)
                    // The backslash stops Kotlin string interpolation, so the literal text
                    // ${object} is sent for the server to fill in.
                    put("callbackBody", "filename=\$" + "{object}")
                }
            }
        }

        request.progressCallback =
            OSSProgressCallback<PutObjectRequest?> { _, currentSize, totalSize ->
                val progress = 100 * currentSize / totalSize
            }

        OSSLog.logDebug(" asyncPutObject ")
        val task: OSSAsyncTask<*>? = ossClient.asyncPutObject(request,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    log("UploadSuccess")
                    val endTime = System.currentTimeMillis()
                    OSSLog.logDebug("upload cost: " + (endTime - startTime) / 1000f)
                    // 请求成功
                    val info: String = """
                    Bucket: $bucket
                    Object: ${request.objectKey}
                    ETag: ${result.eTag}
                    RequestId: ${result.requestId}
                    Callback: ${result.serverCallbackReturnBody}
                    """.trimIndent()

                    // The reported key is request.objectKey, which is the obj passed to putImage.
                    action(request.objectKey)
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // 请求异常
                    var msg = ""
                    clientException?.let {
                        // 本地异常如网络异常等
                        it.printStackTrace()
                        msg = it.toString()
                    }

                    // When both exceptions are present, the service exception's text replaces the
                    // client exception's, because it is assigned second.
                    serviceException?.let {
                        // 服务异常
                        msg = it.toString()
                    }

                    action("")
                    log(msg)
                }
            })

        // A null task means nothing was scheduled, so action receives an empty string here.
        if (task == null) {
            action("")
        }
    }

    /**
     * Returns the response body as UTF-8 text, or an empty string on any exception, such as a
     * malformed URL, a non-HTTP connection or a failed read. Only openConnection runs under
     * withContext; the stream read runs on the caller's dispatcher, which is IO when called from
     * asyncPutImage.
     */
    private suspend fun obtainJsonData(string: String): String {
        try {
            val url = URL(string)
            val con: URLConnection = withContext(Dispatchers.IO) {
                url.openConnection()
            }
            val http = con as HttpURLConnection
            //设置连接超时为10秒
            http.connectTimeout = 10000
            // Reading inputStream opens the connection, so the 10-second timeout must be set
            // before this line.
            val input: InputStream = http.inputStream
            return IOUtils.readStreamAsString(input, "utf-8") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun log(log: String) {
    }
}
