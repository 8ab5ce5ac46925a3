package com.obnenia.setting

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.baseapp.R
import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.user.UserUtils
import com.example.server.SettingApi
import com.obnenia.setting.ui.adapter.FeedBackDetailAdapter
import com.obnenia.setting.ui.fragment.FeedBackDetailFragment
import com.obnenia.setting.ui.fragment.FeedBackFragment
import com.obnenia.setting.ui.fragment.FeedBackHistoryFragment
import com.obnenia.setting.ui.fragment.LogoutFragment
import com.obnenia.szss.ToolModeScreens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.concurrent.thread

/**
 * The setting screens in tool mode: feedback with a picture uploaded to the OSS store, the checks and the submit
 * (J20); the history and a feedback's thread with the picture preview (J21); account deletion (J22).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingJobsTest : ToolModeScreens() {

    @Test
    fun feedbackItsHistoryAndDetailThenAccountDeletion() {
        val activity = openToolMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostToolFragment) as NavHostFragment
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
        fun page(name: String) = activity.supportFragmentManager.fragments
            .first { it.view?.isAttachedToWindow == true && it.javaClass.simpleName == name }.requireView()
        val uid = UserUtils.userID

        // The tab shell's views are built again each time navigation comes back to it.
        fun mine(): View {
            current().requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
                com.obnenia.szss.R.id.bottom_navigation).selectedItemId = com.obnenia.szss.R.id.fragment4
            settle()
            return page("UserCenterFragment")
        }

        // J20: the user centre's 意见反馈 opens the feedback page with its add tile.
        tap(mine(), "意见反馈")
        val feedback = current() as FeedBackFragment
        val root = feedback.requireView()
        val grid = root.findViewById<RecyclerView>(com.obnenia.setting.R.id.rvImage)
        assertEquals(1, grid.adapter!!.itemCount)

        // A picture is compressed and uploaded to the store; its public URL joins the grid before the add tile.
        val picture = File(activity.cacheDir, "feedback.png")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Without the store's address the upload fails, and the main thread is not held while it does.
        val config = appViewModel.appConfigModel.value!!
        val authUrl = config.ossAuthUrl
        config.ossAuthUrl = ""
        val main = Thread.currentThread()
        // A main thread still held after 20 s is stopped, so a deadlock fails the test instead of hanging it.
        var held = false
        @Suppress("DEPRECATION")
        val watchdog = thread { try { Thread.sleep(20_000); held = true; main.stop() } catch (_: InterruptedException) {} }
        feedback.compressedPic(picture.absolutePath)
        for (i in 0 until 30) {
            if (ShadowToast.getTextOfLatestToast() == "上传失败") break
            settle(2)
        }
        watchdog.interrupt()
        assertFalse(held)
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast())
        assertEquals(1, grid.adapter!!.itemCount)
        config.ossAuthUrl = authUrl
        feedback.compressedPic(picture.absolutePath)
        for (i in 0 until 30) {
            if (grid.adapter!!.itemCount == 2) break
            settle(2)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        val key = SettingApi.objects.keys.single()
        val url = feedback.mViewModel.feedBackList.value!!.single { !it.isAdd }.pic
        assertTrue(url, url.endsWith("/baseapp/$key"))
        assertArrayEquals(SettingApi.objects[key], URL(url).readBytes())

        // The checks, in order; nothing reaches the server until they pass (taps closer than 0.7 s are ignored).
        fun submit() = Thread.sleep(750).also { tap(root, "提交") }
        submit()
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        root.findViewById<EditText>(com.obnenia.setting.R.id.etFeedBack).setText("播放时会卡顿")
        submit()
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast())
        root.findViewById<EditText>(com.obnenia.setting.R.id.etPhone).setText("12345")
        submit()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(SettingApi.feedbacks.isEmpty())
        root.findViewById<EditText>(com.obnenia.setting.R.id.etPhone).setText("13800138000")
        submit()
        settle()
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        val sent = SettingApi.feedbacks.single()
        assertEquals(listOf(uid, "播放时会卡顿", "13800138000", "2"), listOf(sent.uid, sent.describe, sent.phone, sent.type))
        assertEquals(listOf(url), sent.images)
        assertFalse(current() is FeedBackFragment)

        // J21: the service answers; the history shows it handled, its thread shows both entries and the picture.
        SettingApi.reply(sent.id, "已修复，请更新后再试")
        tap(mine(), "意见反馈")
        tap(current().requireView(), "反馈记录")
        val history = current() as FeedBackHistoryFragment
        val rows = history.requireView().findViewById<RecyclerView>(com.obnenia.setting.R.id.rvHistory)
        settle()
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(texts(rows).containsAll(listOf("播放时会卡顿", "已处理")))
        rows.getChildAt(0).performClick()
        settle()
        val detail = current() as FeedBackDetailFragment
        val thread = detail.requireView().findViewById<RecyclerView>(com.obnenia.setting.R.id.rvDetail)
        assertEquals("已处理", detail.requireView().findViewById<TextView>(com.obnenia.setting.R.id.tvStatus).text.toString())
        assertEquals(2, thread.adapter!!.itemCount)
        assertTrue(texts(thread).containsAll(listOf("播放时会卡顿", "已修复，请更新后再试")))
        assertEquals(View.GONE, thread.getChildAt(1).findViewById<View>(com.obnenia.setting.R.id.llImage).visibility)
        // A row bound again to an entry with fewer pictures keeps none of the other entry's.
        val detailAdapter = thread.adapter as FeedBackDetailAdapter
        val entries = detailAdapter.items
        fun third() = thread.getChildAt(0).findViewById<ImageView>(com.obnenia.setting.R.id.ivDetail3).drawable
        detailAdapter.submitList(listOf(entries[0].copy(imgJson = List(3) { url })) + entries.drop(1))
        for (i in 0 until 30) {
            if (third() != null) break
            settle(2)
        }
        assertNotNull(third())
        detailAdapter.submitList(entries)
        settle()
        assertNull(third())
        thread.getChildAt(0).findViewById<ImageView>(com.obnenia.setting.R.id.ivDetail1).performClick()
        settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Back through the history and the feedback page to the tabs.
        repeat(3) {
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
        }

        // J22: settings -> 注销账号; agreeing turns the box on; confirming twice deletes the account on the server,
        // clears the local consent and closes the app.
        tap(mine(), "设置")
        tap(current().requireView(), "注销账号")
        val logout = current() as LogoutFragment
        val agree = views(logout.requireView()).single { it is ImageView && it.id == com.obnenia.setting.R.id.ivAgree }
        assertFalse(agree.isSelected)
        agree.performClick()
        settle()
        assertTrue(agree.isSelected)
        assertEquals(true, logout.mViewModel.isAgree.value)
        tap(logout.requireView(), "确认注销")
        tap(activity.window.decorView, "确定")
        settle()
        assertEquals(listOf(uid), SettingApi.deleted)
        // One success popup, shown for the server's answer.
        assertEquals(1, texts(activity.window.decorView).count { it == "注销成功" })
        tap(activity.window.decorView, "确定")
        settle()
        assertFalse(MMKVUtils.getBool("IS_AGREE_PRIVACY", true))
        assertTrue(activity.isFinishing)
    }
}
