/*
 * Hosts a tool screen whose navigation graph sits in the hostToolFragment container and takes over
 * back presses: inner destinations navigate up, while at toolMainFragment a second press within
 * two seconds closes the activity. It also watches two app-wide signals and opens SplashActivity,
 * as a hot splash on resume or as a plain restart.
 */
package com.example.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.example.baseapp.R
import com.example.baseapp.databinding.ActivityToolMainBinding
import com.example.baseapp.viewmodel.MainViewModel
import com.example.lib_base.BaseApplication
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseActivity
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.hjq.toast.Toaster
import com.obnenia.lib_ad.utils.ADCodeUtils

class ToolMainActivity : BaseActivity<MainViewModel, ActivityToolMainBinding>() {
    /**
     * Time of the last exit toast; starting at 0 means the first press at the main fragment always
     * shows the toast.
     */
    private var exitTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        QMUIStatusBarHelper.translucent(this)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = Navigation.findNavController(
                        this@ToolMainActivity,
                        R.id.hostToolFragment
                    )
                    // A null destination falls through to the exit handling.
                    if (navController.currentDestination != null && navController.currentDestination?.id != R.id.toolMainFragment) {
                        navController.navigateUp()
                    } else {
                        // Example: presses at 10000 and 11500 ms show the toast, then call
                        // finish() because only 1500 ms passed.
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            Toaster.show(resources.getString(R.string.main_finish))
                            exitTime = System.currentTimeMillis()
                        } else {
                            this@ToolMainActivity.finish()
                        }
                    }
                }
            }
        )
    }

    override fun createObserver() {
        appViewModel.isAppOnResume.observeInActivity(this) {
            //判断是否需要开屏广告
            if (ADCodeUtils.isShowSplashHotAD) {
                // Debug builds skip the hot splash even when the ad flag is set.
                if (BaseApplication.isDebug) return@observeInActivity
                startActivity(
                    Intent(this, SplashActivity::class.java).putExtra("IS_HOT_SPLASH", true)
                )
            }
        }

        // The emitted value is ignored, and no hot-splash extra is added.
        appViewModel.isRestart.observeInActivity(this) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }
}
