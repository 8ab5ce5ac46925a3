package com.obnenia.feed.withdraw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.example.baseapp.ui.activity.MainActivity
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.baseapp.wxapi.WXEntryActivity
import com.example.lib_base.BaseApplication
import com.example.lib_base.appViewModel
import com.example.lib_base.model.AppConfigModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.FeedApi
import com.obnenia.feed.smsCode
import com.obnenia.feed.ui.fragment.main.WithDrawFragment
import com.obnenia.feed.viewmodel.WithDrawRecordViewModel
import com.obnenia.feed.viewmodel.WithDrawViewModel
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_auth.alipay.AliAuthHelper
import com.obnenia.lib_auth.wechat.WxAuthUtil
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.lib_net.utils.NetInitUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.net.URL
import java.time.Duration
import java.util.Locale

/** J16 / J18 through the withdraw page's view models against the server replacement: earn, bind, verify, withdraw, records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WithdrawTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Throttles and ad caches keep times of earlier test classes, whose fake clocks ran on: move past them.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        System.setProperty("app.server.url", AppServer.start())
        System.setProperty("app.wechat.url", AppServer.baseUrl())
        NetInitUtils().init()
        UserUtils.userID = ""
        UserUtils.userID = runBlocking {
            Post<AppConfigModel>("Index/wjappConfig") { params(NetParams.getAppConfig()) }.await().result.userData.uid
        }
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    /** Runs the main looper until [done] holds (the server answers on other threads). */
    private fun <T> until(get: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun earnBindVerifyWithdrawAndSeeTheRecords() {
        val vm = WithDrawViewModel()
        vm.getWithDrawData()
        val info = until { vm.withDrawData.value }
        assertEquals("false", info.wxIsBn)
        assertEquals("false", info.zfIsBn)
        assertTrue(info.lList.userGold.isNotEmpty() && info.lList.userYb.isNotEmpty())

        // An "earn more" video credits ingots by its ECPM.
        vm.requestGoldReward("100000")
        assertEquals("1000000", until { vm.requestGoldData.value }.yb)

        // WeChat: the sign-in answers through the entry activity, the code binds WeChat.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        WxAuthUtil.getInstance().authWx(activity)
        val entry = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup()
        val code = appViewModel.sendAuthCode.value!!
        vm.getWechatAccessToken(WxAuthUtil.APP_ID, "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
        assertEquals(200, until { vm.bindWechatData.value }.code)

        // Alipay: the server's auth string, the SDK's answer, the binding.
        vm.requestGetALiPayAuth()
        val authStr = until { vm.aLiPayAuth.value }
        AliAuthHelper.authV2(activity, authStr, { vm.bindALiPay(it.userId, it.aLiPayOpenId, it.authCode) }, {})
        assertEquals(200, until { vm.bindALiPayData.value }.code)

        vm.withDrawData.value = null
        vm.getWithDrawData()
        until { vm.withDrawData.value }.let {
            assertEquals("true", it.wxIsBn)
            assertEquals("true", it.zfIsBn)
            assertEquals("1000000", it.userYb)
        }

        // 1 yuan of ingots needs the captcha: its page shows the code, the check passes, the withdrawal goes through.
        vm.getCaptchaData("y2")
        val page = URL(until { vm.withDrawCaptchaData.value }.url).readText()
        vm.requestCheckCaptcha(Regex("<p id=\"code\"[^>]*>(\\d{4})</p>").find(page)!!.groupValues[1])
        assertEquals(200, until { vm.checkCaptcha.value }.code)
        vm.requestWithdrawDeposit("y2", "2", "1", "")
        assertEquals("1.00", until { vm.withDrawDepositData.value }.money)

        // 5 yuan needs a phone: SMS code, binding, then the withdrawal.
        vm.withDrawDepositData.value = null
        val yzm = smsCode { vm.getPhoneMessage("13800138000"); until<Any> { vm.phoneMessageData.value } }
        vm.requestBindPhone("13800138000", yzm) { vm.requestWithdrawDeposit("y3", "2", "2", "") }
        assertEquals("5.00", until { vm.withDrawDepositData.value }.money)

        vm.withDrawData.value = null
        vm.getWithDrawData()
        until { vm.withDrawData.value }.let { result ->
            assertEquals("940000", result.userYb)
            assertTrue(result.lList.userYb.none { it.isVerifyPhone })
        }

        // J18: the records, newest first.
        val records = WithDrawRecordViewModel()
        records.getData()
        val list = until { records.recordData.value }.txianList!!
        assertEquals(listOf("提现到账-支付宝", "提现到账-微信"), list.map { it.title })
        assertEquals(listOf("5.00", "1.00"), list.map { it.money })
    }

    /** J16: the withdraw tab, built at start but first shown after a reward, shows the server's balance. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun withdrawTabFirstShownAfterARewardShowsTheServersBalance() {
        // The app-wide view model still holds an earlier test class's config: wait for this one's.
        appViewModel.appConfigModel.value = null
        SplashViewModel().getAppConfig()
        until { appViewModel.appConfigModel.value }
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = controller.get()
        TTAdManagerHolder.init(activity)
        // The new-user red packet claims itself after its countdown: reward video, then the server credits it.
        var ticks = 0
        while (FeedApi.user(UserUtils.userID)!!.gold == 0.0 && ticks++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
        }
        val balance = String.format(Locale.ROOT, "%.2f", FeedApi.user(UserUtils.userID)!!.gold)
        assertTrue(balance != "0.00")

        // The 提现 shortcuts and the tab bar open the withdraw tab (the last); its page asks the server when first shown.
        appViewModel.intentToMainTab.value = 3
        fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
        val page = pages(activity.supportFragmentManager).filterIsInstance<WithDrawFragment>().single()
        until { page.mViewModel.withDrawData.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        val shown = texts(page.requireView())
        assertEquals(balance, shown[shown.indexOf("红包余额(元)") + 1])
        controller.pause().stop().destroy()
    }
}
