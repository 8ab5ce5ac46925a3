/*
 * Exercises ChatGroupViewModel against the in-process AppServer. Each test gets a fresh server and
 * user from setUp, fires view-model requests, and polls the matching LiveData on the main looper
 * through awaitValue. envelopeOf loads a group page and hands back the view model with the id of
 * the last envelope message, which the take, double and expiry checks reuse. tearDown restores
 * ChatApi.speedEnvelopeSeconds and stops the server, so no state carries into the next test.
 */
package com.obnenia.feed.chat

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.example.lib_base.BaseApplication
import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.ChatApi
import com.obnenia.feed.viewmodel.ChatGroupViewModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.network.Status
import com.obnenia.lib_net.param.NetParams
import com.obnenia.lib_net.utils.NetInitUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J14 / J15: the red-packet chat group's view model against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChatGroupTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The server's address is set before NetInitUtils().init() runs, so it is in place when
        // the network layer is set up.
        System.setProperty("app.server.url", AppServer.start())
        NetInitUtils().init()
        // Cleared so that the config request below creates a new user on this server.
        UserUtils.userID = ""
        // The config creates the user that the chat's plain requests mean.
        runBlocking { Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await() }
    }

    @After
    fun tearDown() {
        // The expiry test sets this to 0; without the reset, a later test would see speed
        // envelopes expire at once.
        ChatApi.speedEnvelopeSeconds = 15
        AppServer.stop()
    }

    /** Runs the main looper until the value is there. */
    private fun <T> awaitValue(data: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        // Each of up to 500 rounds idles the looper and sleeps 10 ms, so the wait lasts at least
        // about five seconds before it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(data.value)) return data.value
            Thread.sleep(10)
        }
        fail("no answer")
        // fail throws, so this line never runs; it is there only because the function must return
        // a value.
        return null
    }

    /**
     * Returns the view model with the hongbao_id of the last type "1" message on page 1 of the
     * group.
     */
    private fun envelopeOf(group: String): Pair<ChatGroupViewModel, String> {
        val vm = ChatGroupViewModel()
        vm.requestChatGroupPageData("1", group)
        // pageData carries a status, so the wait ends only on SUCCESS and not on the first value.
        val page = awaitValue(vm.pageData) { it?.status == Status.SUCCESS }!!.data!!
        val envelope = page.list!!.last { it.type == "1" }
        return vm to envelope.hongbao_id!!
    }

    @Test
    fun messagesPageRepliesFeedAndRandomMessagesAndBalance() {
        val vm = ChatGroupViewModel()
        vm.requestChatGroupPageData("1", "2")
        val page = awaitValue(vm.pageData) { it?.status == Status.SUCCESS }!!.data!!
        // The user from setUp starts with no money.
        assertEquals("0.00", page.user_money)
        assertEquals(3, page.appear_ad_msg_num)
        assertTrue(page.list!!.any { it.type == "2" })
        assertTrue(page.list!!.any { it.type == "1" && !it.hongbao_id.isNullOrEmpty() })

        vm.requestChatGroupMessageBack("2")
        assertTrue(awaitValue(vm.messageBackData)!!.list!!.all { it.type == "2" && !it.msg.isNullOrEmpty() })
        vm.requestChatGroupOneFeedMessage()
        assertEquals("4", awaitValue(vm.oneFeedMessage)!!.list!!.single().type)
        // While an envelope is being taken ("2") only text comes.
        vm.requestChatGroupOneRandomMessage("2", "2")
        assertEquals("2", awaitValue(vm.oneRandomMessage)!!.list!!.single()!!.type)
        assertFalse(vm.isRequestOneRandomMessage)
        vm.requestChatGroupRefreshPage()
        assertEquals("0.00", awaitValue(vm.refreshPage)!!.user_money)
    }

    @Test
    fun envelopesAreTakenOnceDoubledOnceAndExpire() {
        val (vm, id) = envelopeOf("2")
        // Taking credits the envelope to a zero balance, so hongbaoMoney equals userMoney.
        vm.requestChatGroupTakeRedEnvelope(id, "2")
        val taken = awaitValue(vm.takeRedResult)!!
        assertEquals(taken.hongbaoMoney, taken.userMoney)
        assertTrue(taken.dId.isNotEmpty())
        assertTrue(taken.userList.isNotEmpty())
        // Doubling through dId pays the same amount again. A take of 0.05, for example, leaves a
        // balance of 0.10, which the refresh below checks.
        vm.requestChatGroupDoubleRedPaper(taken.dId, "群视频红包奖励")
        assertEquals(taken.hongbaoMoney, awaitValue(vm.doubleRedResult)!!.money)
        vm.requestChatGroupRefreshPage()
        val balance = awaitValue(vm.refreshPage)!!
        assertEquals(taken.hongbaoMoney.toDouble() * 2, balance.user_money!!.toDouble(), 0.001)
        assertEquals(1, balance.hb_tx_task!!.lq_num)

        // Taken already: refused, but not as expired.
        val again = ChatGroupViewModel()
        // A separate view model holds none of vm's state, so the refusal can come only from the
        // server remembering the take.
        again.requestChatGroupTakeRedEnvelope(id, "2")
        assertEquals(false, awaitValue(again.takingRedExpire))

        // The speed group's envelope outlives its `expire` seconds: "红包已过期".
        ChatApi.speedEnvelopeSeconds = 0
        // With speedEnvelopeSeconds at 0, the envelope expires at creation. The 20 ms sleep lets
        // the clock move past that point before the take.
        val (speed, speedId) = envelopeOf("3")
        Thread.sleep(20)
        speed.requestChatGroupTakeRedEnvelope(speedId, "3")
        assertEquals(true, awaitValue(speed.takingRedExpire))

        // The next envelope after a take.
        vm.requestChatGroupGetNextRed("2")
        // Type "1" marks an envelope message, as in envelopeOf.
        assertEquals("1", awaitValue(vm.getNextRed)!!.list!!.single()!!.type)
    }

    @Test
    fun theNewcomerEnvelopeIsCheckedForExpiryThenTakenOnce() {
        val vm = ChatGroupViewModel()
        vm.requestChatGroupPageData("1", "1")
        val page = awaitValue(vm.pageData) { it?.status == Status.SUCCESS }!!.data!!
        // Group 1's last envelope is of hb_type "3".
        assertEquals("3", page.list!!.last { it.type == "1" }.hb_type)
        vm.requestChatGroupNewerRedOutDate()
        assertEquals(false, awaitValue(vm.newerRedIsExpire)!!.is_expire)
        vm.requestChatGroupTakeNewerRedResult()
        assertEquals("0.30", awaitValue(vm.takeNewerRedResult)!!.hongbaoMoney)

        // After the take, a new view model sees this envelope as expired, so a user can take it
        // only once.
        val later = ChatGroupViewModel()
        later.requestChatGroupNewerRedOutDate()
        assertEquals(true, awaitValue(later.newerRedIsExpire)!!.is_expire)
    }
}
