/*
 * Hosts the navigation graph and decides what the back key does: go up a page, show a toast, offer
 * an exit-retention reward, or end the process. Back handling uses exitTime for the two-press
 * window and UserUtils.isShowExitDialog, which this file clears once a reward result arrives. The
 * reward path goes through MainViewModel: showReward is tagged "退出挽留弹窗", rewardVideoData reports
 * status 1, getExitReward runs, and exitRewardResult then opens GetRewardDialog. Touch dispatch
 * plays a click sound on taps that have no movement, and app-level LiveData sends the user to
 * SplashActivity on hot resume or restart.
 */
package com.example.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ActivityUtils
import com.example.baseapp.R
import com.example.baseapp.databinding.ActivityMainBinding
import com.example.baseapp.viewmodel.MainViewModel
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseActivity
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.user.UserUtils
import com.hjq.toast.Toaster
import com.obnenia.feed.ui.dialog.ExitDialog
import com.obnenia.feed.ui.dialog.GetRewardDialog
import com.obnenia.lib_ad.utils.ADCodeUtils
import kotlin.system.exitProcess

/**
 * 描述　: 主界面
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /** 上次点击时间 */
    private var exitTime = 0L


    /**
     * Set on any ACTION_MOVE and reset on ACTION_DOWN, so an ACTION_UP counts as a tap only when
     * no move event came in between.
     */
    private var isMove = false

    override fun initView(savedInstanceState: Bundle?) {
        //初始化databinding和 viewModel的关系
        mDatabind.vm = mViewModel

        //设置沉浸式状态栏
        QMUIStatusBarHelper.translucent(this)

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // replaces the default finish-on-back behaviour while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Looked up on every press; a null currentDestination, or being on
                // feedMainFragment, falls through to the exit logic.
                val navController = Navigation.findNavController(this@MainActivity, R.id.hostFragment)
                //如果当前页面不是主页，就直接返回退出
                if (navController.currentDestination!= null && navController.currentDestination!!.id != R.id.feedMainFragment) {
                    navController.navigateUp()
                } else {
                    //没有弹窗或者弹窗退出，2次点击退出app
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        // Example: exitTime starts at 0, so the first press always toasts. A press
                        // at 10000 ms stores exitTime; a second press at 11500 ms is only 1500 ms
                        // later, so it exits. A press at 12500 ms would toast again and restart
                        // the window.
                        Toaster.show(resources.getString(R.string.main_finish))
                        exitTime = System.currentTimeMillis()
                    } else {
                        // The constructor lambda and okBtn both call showReward with the tag that
                        // the rewardVideoData observer matches. cancelBtn does nothing, and
                        // closeBtn finishes only this activity.
                        if (UserUtils.isShowExitDialog) {
                            ExitDialog(this@MainActivity) {
                                mViewModel.showReward(this@MainActivity, "退出挽留弹窗")
                            }.setCommonBtnClickListener(object : BaseDialog.BtnClickListener {
                                override fun okBtn() {
                                    mViewModel.showReward(
                                        this@MainActivity, "退出挽留弹窗"
                                    )
                                }

                                override fun cancelBtn() {
                                }

                                override fun closeBtn() {
                                    finish()
                                }
                            }).showDialog()
                        } else {
                            // Every activity is finished and then the process ends with status 0;
                            // exitProcess never returns.
                            ActivityUtils.finishAllActivities()
                            exitProcess(0)
                        }
                    }
                }
            }

        })
    }

    /**
     * Sees every touch before child views do and always passes it on unchanged, so the click sound
     * never consumes an event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //重置滑动标记
            isMove = false
        } else if (ev?.action == MotionEvent.ACTION_MOVE) {
            isMove = true
        } else if (ev?.action == MotionEvent.ACTION_UP) {
            if (!isMove) {
                // dispatchTouchEvent already runs on the UI thread, so runOnUiThread runs the
                // sound call right away instead of posting it.
                runOnUiThread {
                    MediaPlayUtils.startClickAudio()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun createObserver() {
        //程序切入页面效果监听,热启动
        appViewModel.isAppOnResume.observeInActivity(this) {
            // The hot-start splash opens only when ADCodeUtils allows it; IS_HOT_SPLASH marks the
            // launch as a hot splash for SplashActivity.
            if (ADCodeUtils.isShowSplashHotAD) {
                startActivity(Intent(this@MainActivity, SplashActivity::class.java).apply {
                    putExtra("IS_HOT_SPLASH", true)
                })
            }
        }
        //程序重启
        appViewModel.isRestart.observeInActivity(this) {
            startActivity(Intent(this@MainActivity, SplashActivity::class.java))
        }

        //退出挽留弹窗激励视频回调
        mViewModel.rewardVideoData.observe(this) {
            // Only a finished video (status 1) carrying the exit-dialog tag leads to
            // getExitReward; other ad types on rewardVideoData are ignored here.
            if (it.status == 1) {
                if (it.adType == "退出挽留弹窗") {
                    mViewModel.getExitReward()
                }
            }
        }

        //退出弹窗奖励监听
        mViewModel.exitRewardResult.observe(this) {
            // A null result is skipped. Otherwise the amount is shown, and isShowExitDialog is
            // cleared so later double presses take the direct-exit branch.
            it ?: return@observe
            GetRewardDialog(this@MainActivity,
                it.money,
                "0",
                true, object :BaseDialog.BtnClickListener{
                    override fun okBtn() {
                        // Confirming the reward dialog sets isMainOnResume on the app view model.
                        appViewModel.isMainOnResume.value = true
                    }

                }).showDialog()
            UserUtils.isShowExitDialog = false
        }

    }

}
