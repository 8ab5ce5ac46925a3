package com.obnenia.lib_ad

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.mediation.MediationConsole
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.lib_base.BaseApplication
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.server.AppServer
import com.example.server.ServerState
import com.obnenia.lib_ad.ad.FeedADUtils
import com.obnenia.lib_ad.ad.InterstitialFullADUtils
import com.obnenia.lib_ad.ad.RewardVideoADUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.model.FullVideoModel
import com.obnenia.lib_ad.model.RewardVideoModel
import com.obnenia.lib_ad.model.SplashADModel
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.viewmodel.ADViewModel
import com.obnenia.lib_net.utils.NetInitUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The ad jobs (J29, J30) as the app calls them, on the ad SDK stand-ins, with the server replacement in-process:
 * consent and SDK init, the config's ad switch, splash, reward video, interstitial, feed and banner-style feed ads,
 * the reports that reach Users/advert, and the custom ADN adapters the mediation runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class ADJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("app.server.url", AppServer.start())
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        NetInitUtils().init()
        ServerState.adReports.clear()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** The config request as the splash screen makes it (creates the user, stores the ad switch); then SDK init. */
    private fun configAndInit(adSwitch: String) {
        ServerState.adSwitch = adSwitch
        UserUtils.userID = ""
        SplashViewModel().getAppConfig()
        waitUntil { UserUtils.userID.isNotEmpty() }
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        var ok: Boolean? = null
        TTAdManagerHolder.init(activity) { ok = it }
        waitUntil { ok != null }
        assertEquals(true, ok)
    }

    private fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The reports of one ad kind that reached the server from this test's user, as (event, big type, ecpm); a report
     * of an earlier test class's ad can still arrive.
     */
    private fun reports(smallType: String): List<Triple<String?, String?, String?>> =
        ServerState.adReports.filter { it["small_type"] == smallType && it["uid"] == UserUtils.userID }
            .map { Triple(it["event_type"], it["big_type"], it["ecpm"]) }

    private fun adViewModel() = ViewModelProvider(activity)[ADViewModel::class.java]

    /** Runs [body] with some of the mediation console's settings changed, then puts them back. */
    private fun withSettings(vararg settings: Pair<String, String>, body: () -> Unit) {
        val saved = MediationConsole.SETTINGS.clone() as java.util.Properties
        settings.forEach { (key, value) -> MediationConsole.SETTINGS.setProperty(key, value) }
        try {
            body()
        } finally {
            MediationConsole.SETTINGS.clear()
            MediationConsole.SETTINGS.putAll(saved)
        }
    }

    /** Waits for Baidu's init adapter to have told the mediation it is ready (else Baidu is not asked). */
    private fun waitForBaidu() = waitUntil {
        (field(MediationConsole::class.java, "INIT_DONE") as Map<*, *>).containsKey("baidu")
    }

    private fun field(owner: Any, name: String): Any =
        (owner as? Class<*> ?: owner.javaClass).getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /** Whether a full-screen ad page whose text contains [text] is over the test's activity. */
    private fun adPageShown(text: String): Boolean {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).any { (content.getChildAt(it) as? TextView)?.text?.contains(text) == true }
    }

    @Test
    fun sdkStartsOnlyAfterConsentAndTellsTheApp() {
        MMKVUtils.put("IS_AGREE_PRIVACY", false)
        var answer: Boolean? = null
        TTAdManagerHolder.init(activity) { answer = it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(answer)

        configAndInit("1")
        assertEquals(true, appViewModel.isADManagerInit.value)
        assertTrue(TTAdManagerHolder.isAdInitSuccess())
        assertEquals(false, ADCodeUtils.isCloseAllAD)
    }

    @Test
    fun rewardVideoPaysWithTheShownAdsEcpmAndReportsEachEvent() {
        configAndInit("1")
        val vm = adViewModel()
        val seen = ArrayList<RewardVideoModel>()
        vm.rewardVideoData.observeForever { seen.add(it) }
        vm.showReward(activity, "看视频领奖励")
        waitUntil { seen.any { it.status == 1 } && reports("激励视频").size >= 2 }
        val paid = seen.first { it.status == 1 }
        // Kuaishou's adapter bids highest for the reward slot, a client bid: its price is the ecpm.
        assertEquals("2400.0", paid.ecpm)
        assertEquals(listOf(Triple("1", "快手", "2400.0"), Triple("3", "快手", "2400.0")), reports("激励视频"))
        waitUntil { seen.last().status == 0 }
    }

    @Test
    fun aBaiduRewardIsPaidOnceAndOnlyWhenVerified() {
        configAndInit("1")
        waitForBaidu()
        // Baidu's adapter outbids Kuaishou's for the reward slot.
        withSettings("ecpm.7100002" to "3000") {
            val seen = ArrayList<RewardVideoModel>()
            adViewModel().rewardVideoData.observeForever { seen.add(it) }
            // The user skips the video, then closes it: a skip on Baidu earns the reward, once.
            adViewModel().showReward(activity, "看视频领奖励")
            waitUntil { adPageShown("百度 激励视频") && reports("激励视频").isNotEmpty() }
            val baiduAd = field(field(field(RewardVideoADUtils.getInstance(activity), "mTTRewardVideoAd"), "loader"), "mRewardVideoAd")
            (field(baiduAd, "listener") as com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener).onAdSkip(0.5f)
            waitUntil { !adPageShown("激励视频") && seen.lastOrNull()?.status == 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(300)
            assertEquals(1, seen.count { it.status == 1 })
            assertEquals(listOf("1", "3"), reports("激励视频").map { it.first })

            // Baidu does not verify the reward of the next one, watched to the end: the close pays nothing.
            MediationConsole.SETTINGS.setProperty("verify.7100002", "false")
            seen.clear()
            adViewModel().showReward(activity, "看视频领奖励")
            waitUntil { seen.isNotEmpty() }
            assertEquals(listOf(0), seen.map { it.status })
        }
    }

    @Test
    fun aRewardShowsOnTheActivityThatAsksAfterTheFirstOneFinished() {
        configAndInit("1")
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        RewardVideoADUtils.getInstance(first.get())
        first.pause().stop().destroy()
        val seen = ArrayList<RewardVideoModel>()
        adViewModel().rewardVideoData.observeForever { seen.add(it) }
        adViewModel().showReward(activity, "看视频领奖励")
        waitUntil { adPageShown("快手 激励视频") }
        waitUntil { seen.any { it.status == 1 } }
    }

    @Test
    fun baiduBidsWithAnEmptyEcpmLevelLoadAtPriceZero() {
        InterstitialFullADUtils::class.java.getDeclaredField("mTTFullScreenVideoAd").apply { isAccessible = true }
            .set(InterstitialFullADUtils, null)
        (field(FeedADUtils, "feedNormalList") as MutableList<*>).clear()
        configAndInit("1")
        waitForBaidu()
        // Baidu's splash, full-screen video, interstitial and template feed ad answer an empty ECPM level;
        // the feed slot's Baidu ad is a template one, and pangle's feed ad wins.
        withSettings("ecpmLevel.7100001" to "", "ecpmLevel.7100003" to "", "ecpmLevel.7100004" to "",
            "ecpmLevel.7100005" to "", "feed.2" to "baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerNative | 7100005 | 1 | 1",
            "ecpm.887100005" to "5000") {
            val vm = adViewModel()
            val splashes = ArrayList<SplashADModel>()
            val fulls = ArrayList<FullVideoModel>()
            vm.splashADData.observeForever { splashes.add(it) }
            vm.fullVideoData.observeForever { fulls.add(it) }
            val frame = FrameLayout(activity)
            val normal = FrameLayout(activity)
            activity.setContentView(FrameLayout(activity).apply { addView(frame); addView(normal) })
            vm.showSplash(activity, "冷启动开屏广告", frame)
            waitUntil { splashes.isNotEmpty() }
            assertEquals(listOf(1), splashes.map { it.status })
            vm.destroySplash()
            vm.showFull(activity, "聊天群小额红包")
            waitUntil { fulls.any { it.status == 1 } }
            FeedADUtils.loadNormal(activity, "短剧列表信息流0", normal)
            waitUntil { normal.findViewById<FrameLayout>(R.id.flFeedNormalAD) != null }
        }
    }

    @Test
    fun customAdaptersBidAndTheKuaishouAdapterShowsTheReward() {
        configAndInit("1")
        ShadowLog.clear()
        val seen = ArrayList<RewardVideoModel>()
        adViewModel().rewardVideoData.observeForever { seen.add(it) }
        adViewModel().showReward(activity, "看视频解锁短剧")
        waitUntil { seen.any { it.status == 1 } }
        // The bid results reached the adapters: Kuaishou's won at its own price, Baidu's lost and kept the
        // winner's price for its next request.
        assertTrue(ShadowLog.getLogsForTag("KsCustomerReward").any { it.msg.contains("win = true  winnerPrice = 2400.0") })
        assertTrue(MMKVUtils.getString("winPrice")!!.toInt() >= 2400)
        assertTrue(MMKVUtils.getString("winPlatform")!!.isNotEmpty())
    }

    @Test
    fun splashShowsInTheFrameAndClosesOnce() {
        configAndInit("1")
        val vm = adViewModel()
        val seen = ArrayList<SplashADModel>()
        vm.splashADData.observeForever { seen.add(it) }
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        vm.showSplash(activity, "冷启动开屏广告", frame)
        waitUntil { frame.childCount > 0 }
        waitUntil { seen.isNotEmpty() && reports("开屏").size >= 2 }
        assertEquals(listOf(1), seen.map { it.status })
        assertEquals(listOf("1", "3"), reports("开屏").map { it.first })
        vm.destroySplash()
    }

    @Test
    fun interstitialIsClickedAndClosesAfterItShowed() {
        // An interstitial that an earlier test class left open stays, shown, in the app-wide object: drop it.
        InterstitialFullADUtils::class.java.getDeclaredField("mTTFullScreenVideoAd").apply { isAccessible = true }
            .set(InterstitialFullADUtils, null)
        configAndInit("1")
        val vm = adViewModel()
        val seen = ArrayList<FullVideoModel>()
        vm.fullVideoData.observeForever { seen.add(it) }
        vm.showFull(activity, "聊天群小额红包")
        waitUntil { reports("插屏").isNotEmpty() }
        // The user taps the ad page while it plays.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(content.childCount - 1).performClick()
        waitUntil { seen.any { it.status == 1 } && reports("插屏").size >= 3 }
        assertEquals(listOf("1", "2", "3"), reports("插屏").map { it.first })
    }

    @Test
    fun anInterstitialWithNoActivityFailsOnceAndShowsNothing() {
        InterstitialFullADUtils::class.java.getDeclaredField("mTTFullScreenVideoAd").apply { isAccessible = true }
            .set(InterstitialFullADUtils, null)
        configAndInit("1")
        val seen = ArrayList<FullVideoModel>()
        InterstitialFullADUtils.showInterstitialFullAd(null, "聊天群小额红包") { seen.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(-1), seen.map { it.status })
    }

    @Test
    fun feedAndBannerAdsRenderThroughTheSelfRenderWidget() {
        configAndInit("1")
        val normal = FrameLayout(activity)
        val banner = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(normal); addView(banner) })
        FeedADUtils.loadNormal(activity, "短剧列表信息流0", normal)
        FeedADUtils.loadBanner(activity, "解锁剧集弹窗", banner)
        waitUntil { normal.findViewById<FrameLayout>(R.id.flFeedNormalAD) != null && banner.findViewById<FrameLayout>(R.id.flFeedBannerAD) != null }
        // The self-render cells: the big-picture layout in the list, the banner layout in the dialog.
        assertTrue(normal.findViewById<TextView>(R.id.tvADTitle).text.isNotEmpty())
        assertTrue(normal.findViewById<FrameLayout>(R.id.flFeedNormalAD).getChildAt(0).id != R.id.flFeedBannerAD)
        assertTrue(banner.findViewById<TextView>(R.id.btnADCreative).text.isNotEmpty())
        waitUntil { reports("信息流").size >= 2 }
        assertEquals(setOf("短剧列表信息流0", "解锁剧集弹窗"),
            ServerState.adReports.filter { it["small_type"] == "信息流" }.map { it["module_type"] }.toSet())
    }

    @Test
    fun adSwitchOffShortCircuitsEveryAd() {
        configAndInit("0")
        assertTrue(ADCodeUtils.isCloseAllAD)
        val vm = adViewModel()
        val rewards = ArrayList<RewardVideoModel>()
        val fulls = ArrayList<FullVideoModel>()
        val splashes = ArrayList<SplashADModel>()
        vm.rewardVideoData.observeForever { rewards.add(it) }
        vm.fullVideoData.observeForever { fulls.add(it) }
        vm.splashADData.observeForever { splashes.add(it) }
        val frame = FrameLayout(activity)
        vm.showReward(activity, "看视频")
        vm.showFull(activity, "插屏")
        vm.showSplash(activity, "热启动开屏广告", frame)
        FeedADUtils.loadNormal(activity, "信息流", frame)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A reward is never granted, splash and interstitial let the flow go on, the feed stays empty.
        assertEquals(listOf(0), rewards.map { it.status })
        assertEquals(1, fulls.first().status)
        assertEquals(listOf(1), splashes.map { it.status })
        assertEquals(0, frame.childCount)
        Thread.sleep(300)
        assertTrue(ServerState.adReports.isEmpty())
    }

    @Test
    fun aRewardWithNoFillIsReportedAsFailed() {
        configAndInit("1")
        val saved = MediationConsole.SETTINGS.clone() as java.util.Properties
        MediationConsole.SETTINGS.stringPropertyNames().filter { it.startsWith("reward.") }
            .forEach { MediationConsole.SETTINGS.remove(it) }
        try {
            val seen = ArrayList<RewardVideoModel>()
            adViewModel().rewardVideoData.observeForever { seen.add(it) }
            adViewModel().showReward(activity, "看视频")
            waitUntil { seen.isNotEmpty() }
            assertEquals(listOf(-1), seen.map { it.status })
            assertEquals("加载失败", ShadowToast.getTextOfLatestToast())
        } finally {
            MediationConsole.SETTINGS.putAll(saved)
        }
    }
}
