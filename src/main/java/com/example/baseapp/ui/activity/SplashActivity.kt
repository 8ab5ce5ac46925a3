/*
 * Runs the launch screen: a hot start (extra IS_HOT_SPLASH) shows a splash ad and then closes,
 * while a cold start first checks the stored privacy agreement, then initialises SDKs and requests
 * app config. When config arrives, the observer in createObserver restyles the progress bar and,
 * for users who agreed in this session, shows the cold-start splash ad. Splash results come back
 * through splashADData: one failure is retried, and a finished countdown or a second failure ends
 * the screen. On a cold start, leaving opens ToolMainActivity or MainActivity depending on
 * UserUtils.isTool, or requests config again if no user ID is stored.
 */
package com.example.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.baseapp.R
import com.example.baseapp.databinding.ActivitySplashBinding
import com.example.baseapp.ui.dialog.PrivacyDialog
import com.example.baseapp.ui.dialog.PrivacyRetentionDialog
import com.example.baseapp.viewmodel.SplashViewModel
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseActivity
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.oaid.OaidUtils
import com.example.lib_base.umeng.UMengUtils
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.utils.ADCacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Set only from the launch intent; decides whether ending the splash finishes this screen or
     * navigates onward.
     */
    private var isHotSplash = false
    /**
     * Becomes true only in initSDK after agreeing, so the config observer shows the splash ad just
     * then; returning users get it from the timed launch in checkPrivacy.
     */
    private var isNewUser = false
    private var retrySplashADNum = 0//重试开屏广告次数
    private var addProgress = 0.0//进度条
    private var progressStarted = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        isHotSplash = intent.getBooleanExtra("IS_HOT_SPLASH", false)
        if (isHotSplash) {
            startProgressBar()
            mViewModel.showSplash(this, "热启动开屏广告", mDatabind.splashContainer)
        } else {
            checkPrivacy()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        // Preloads ads and starts the local ad cache once the shared ad manager reports it is
        // initialised; false values do nothing.
        appViewModel.isADManagerInit.observeInActivity(this) {
            if (it) {
                ADCacheUtils.mediationPreloadAds(this)
                mViewModel.startLocalADCache(this)
            }
        }
        // Each config emission requests ad codes again and restyles the bar; the progress text
        // ticker is not restarted because of the progressStarted guard.
        appViewModel.appConfigModel.observeInActivity(this) {
            mViewModel.getADCode()
            startProgressBar()
            if (isNewUser) {
                mViewModel.showSplash(this, "冷启动开屏广告", mDatabind.splashContainer)
            }
        }
        mViewModel.splashADData.observe(this) {
            // Statuses other than -1 and 1 are ignored.
            when (it.status) {
                -1 -> {
                    //开屏广告加载失败
                    if (retrySplashADNum < 1) {
                        // The first failure moves the count from 0 to 1 and retries after 500 ms;
                        // a failure at 1 goes to checkSplashADToMain, so at most two attempts are
                        // made.
                        retrySplashADNum++
                        lifecycleScope.launch {
                            delay(500)
                            mViewModel.showSplash(
                                this@SplashActivity,
                                if (isHotSplash) "热启动开屏广告" else "冷启动开屏广告",
                                mDatabind.splashContainer
                            )
                        }
                    } else {
                        checkSplashADToMain()
                    }
                }
                1 -> {
                    //开屏广告倒计时结束
                    checkSplashADToMain()
                }
            }
        }
        mViewModel.appConfigFail.observe(this) {
            // Only this exact message clears the stored user; other failure texts are ignored.
            if (it == "用户信息错误,请重新登录") {
                UserUtils.clearUser()
            }
        }
    }

    //开屏广告结束后：热启动关闭页面，冷启动进入主页
    private fun checkSplashADToMain() {
        if (isHotSplash) {
            finish()
        } else {
            toMainActivity()
        }
    }

    private fun checkPrivacy() {
        // A returning user requests config and ad codes at once and sees the cold-start ad after a
        // fixed 3 s wait, whether or not config has arrived.
        if (MMKVUtils.getBool("IS_AGREE_PRIVACY")) {
            mViewModel.getADCode()
            mViewModel.getAppConfig()
            startProgressBar()
            lifecycleScope.launch {
                delay(3000)
                mViewModel.showSplash(
                    this@SplashActivity,
                    "冷启动开屏广告",
                    mDatabind.splashContainer
                )
            }
        } else {
            mViewModel.getPrivacyUrl()
            // Agreeing in either dialog calls agreePrivacy; declining the first opens the
            // retention dialog, and declining that one finishes the screen.
            BaseDialog.get(
                this,
                false,
            )
                .asCustom(
                    PrivacyDialog(
                        this,
                        {
                            agreePrivacy()
                        },
                        {
                            BaseDialog.get(
                                this,
                                false
                            ).asCustom(PrivacyRetentionDialog(this, {
                                agreePrivacy()
                            }, {
                                finish()
                            })).show()
                        })
                ).show()
        }
    }

    internal fun agreePrivacy() {
        // Storing the flag first means the next cold start takes the agreed branch of
        // checkPrivacy.
        MMKVUtils.put("IS_AGREE_PRIVACY", true)
        initSDK()
    }

    private fun initSDK() {
        UMengUtils.init()
        OaidUtils.init()
        // If the ad manager reports a failed init, the splash ad is skipped and the app goes
        // straight to toMainActivity.
        TTAdManagerHolder.init(this) {
            if (!it) {
                toMainActivity()
            }
        }
        isNewUser = true
        // Config is requested 200 ms later, and its arrival shows the cold-start splash because
        // isNewUser is already true.
        lifecycleScope.launch {
            delay(200)
            mViewModel.getAppConfig()
        }
    }

    private fun toMainActivity() {
        // Without a user ID, config is requested again instead of navigating.
        if (TextUtils.isEmpty(UserUtils.userID)) {
            mViewModel.getAppConfig()
        } else {
            intentToMain()
        }
    }

    private fun intentToMain() {
        if (UserUtils.isTool) {
            startActivity(Intent(this, ToolMainActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    private fun startProgressBar() {
        if (!UserUtils.isTool) {
            //信息流马甲
            mDatabind.feedBgStart.visibility = View.VISIBLE
            mDatabind.progressBar.setBackgroundDrawableColor(getColor(R.color.feed_progress_bg))
            mDatabind.progressBar.setProgressDrawableColor(getColor(R.color.feed_progress))
        } else {
            mDatabind.feedBgStart.visibility = View.GONE
            mDatabind.progressBar.setBackgroundDrawableColor(getColor(R.color.tool_progress_bg))
            mDatabind.progressBar.setProgressDrawableColor(getColor(R.color.tool_progress))
        }
        // The bar animates to 100% over 10 s, separately from the text ticker.
        mDatabind.progressBar.setAnimationLength(10000)
        mDatabind.progressBar.setProgressPercentage(100.0, true)
        // Arriving config calls this again to recolour the bar; the text ticker runs once.
        if (!progressStarted) {
            progressStarted = true
            getProgress()
        }
    }

    private fun getProgress() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Each tick adds 0.5 every 90 ms, so the count goes from 0 to 100 in 200 ticks, about
            // 18 s; the text shows the truncated integer, e.g. 37.5 as 37%. postValue is used
            // because this runs on the IO dispatcher.
            delay(90)
            if (addProgress < 100.0) {
                addProgress += 0.5
                mViewModel.progressTips.postValue("努力加载中${addProgress.toInt()}%")
                getProgress()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the ad views before the view model releases the splash ad.
        mDatabind.splashContainer.removeAllViews()
        mViewModel.destroySplash()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so the user cannot leave the splash screen with it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
