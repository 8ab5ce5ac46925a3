/*
 * Checks the app's encrypted request protocol against an in-process server. Each test starts the
 * server, points the Net set-up at it and starts with no user id; the server is stopped
 * afterwards. One test sends a config request and an ad report and checks the parsed model and
 * what the server stored. The others check that an error reply's message reaches the caller, and
 * that a request whose values were changed after signing is refused.
 */
package com.obnenia.lib_net

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.example.lib_base.BaseApplication
import com.example.lib_base.model.ADReportModel
import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.ServerState
import com.obnenia.lib_net.encry.AES
import com.obnenia.lib_net.encry.ConvertUtils
import com.obnenia.lib_net.encry.EncryptUtil
import com.obnenia.lib_net.encry.RSA
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.lib_net.utils.DynamicEncryptUtils
import com.obnenia.lib_net.utils.NetInitUtils
import com.obnenia.lib_net.utils.SecureRandomUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's encrypted protocol through its own Net set-up, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetProtocolTest {

    @Before
    fun setUp() {
        // Robolectric runs no library providers, so utilcode is set up here, on the main thread.
        Utils.init(RuntimeEnvironment.getApplication())
        // The server's address goes into the system property before the Net set-up runs, so the
        // order of these two lines matters.
        System.setProperty("app.server.url", AppServer.start())
        NetInitUtils().init()
        // An empty id means no user yet, and the first config request creates one.
        UserUtils.userID = ""
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    /**
     * Gives null when the block finishes and the exception's message when any Exception is thrown,
     * so a test can compare the server's error text directly.
     */
    private fun failure(block: suspend CoroutineScope.() -> Unit): String? = runBlocking {
        try {
            block()
            null
        } catch (e: Exception) {
            e.message
        }
    }

    @Test
    fun requestsGoOutEncryptedAndRepliesComeBackIntoModels() = runBlocking {
        val config = Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await()
        assertEquals(200, config.code)
        val uid = config.result.userData.uid
        assertTrue(uid.isNotEmpty())
        assertEquals(listOf("1", "2", "4", "3"), config.result.tabList.map { it.id })
        assertEquals("0", config.result.toolSwitch)
        // The same device is the same user.
        assertEquals(uid, Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await()
            .result.userData.uid)

        // The ad report takes its uid from UserUtils, so it has to be set before the report is
        // sent.
        UserUtils.userID = uid
        Post<ADReportModel>("/Users/advert") {
            params(NetParams.getADReport("900000001", "1", "2", "3", "4", "5", "12.5"))
        }.await()
        val report = ServerState.adReports.single()
        assertEquals(uid, report["uid"])
        assertEquals("12.5", report["ecpm"])
        assertEquals("5", report["module_type"])
    }

    @Test
    fun errorRepliesReachTheCallerWithTheServersMessage() {
        // The server knows no user with this id, so it answers with an error.
        UserUtils.userID = "999999"
        assertEquals("用户信息错误,请重新登录", failure {
            Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await()
        })
    }

    @Test
    fun theSignCoversTheValues() {
        runBlocking { Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await() }
        // Signed as NetParams signs, then one value changed before the data is encrypted.
        val encrypt = DynamicEncryptUtils.getEncrypt()
        // A sorted map keeps the keys in order (aid, ecpm, uid) for signing.
        val map = sortedMapOf("aid" to "1", "ecpm" to "1.0", "uid" to "")
        map["sign"] = EncryptUtil.handleRSA(map, encrypt.cKey)
        // Changing ecpm from 1.0 to 999.0 after signing means the sign no longer matches the data.
        map["ecpm"] = "999.0"
        // A random 16-character AES key encrypts the data, and RSA under sKey turns that key into
        // the token.
        val key = SecureRandomUtil.getRandom(16)
        val data = AES.encryptToBase64(ConvertUtils.stringToHexString(JSON.toJSONString(map)), key,
            encrypt.base64Offset, encrypt.base64ReplaceKey, encrypt.base64ReplaceValue)
        val token = RSA.encrypt(key, encrypt.sKey)
        assertEquals("签名错误", failure {
            Post<ADReportModel>("Users/advert") { param("data", data); param("token", token) }.await()
        })
        // The refused report leaves nothing stored on the server.
        assertTrue(ServerState.adReports.isEmpty())
    }
}
