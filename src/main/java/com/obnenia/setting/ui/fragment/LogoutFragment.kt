/*
 * Drives the account-deletion screen. A consent checkbox in LogoutViewModel tints the confirm
 * button, and the confirm click opens LogoutTipsDialog, whose confirmation calls clearUser on the
 * view model. When userLogoutData emits, a LogoutSuccessDialog is shown. Its callback wipes local
 * data, meaning the privacy flag and every scan record, and then finishes all activities. The
 * title bar's back action just pops the navigation stack.
 */
package com.obnenia.setting.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.room.manager.ScanManager
import com.example.lib_base.utils.data.MMKVUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.setting.databinding.FragmentLogoutBinding
import com.obnenia.setting.ui.dialog.LogoutSuccessDialog
import com.obnenia.setting.ui.dialog.LogoutTipsDialog
import com.obnenia.setting.viewmodel.LogoutViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.nav

class LogoutFragment :
    BaseFragment<LogoutViewModel, FragmentLogoutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)
        val include = mDatabind.include
        include.titleBar.setTitle("注销提醒");
        include.titleBar.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })
    }


    override fun createObserver() {
        mViewModel.isAgree.observe(viewLifecycleOwner) {
            if (it) {
                // Blue marks the confirm button as active once the user has agreed; the else
                // branch greys it out.
                mDatabind.tvConfirm.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF399DF9"))
                    .intoBackground()
            } else {
                mDatabind.tvConfirm.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFB3B3B3"))
                    .intoBackground()
            }
        }
        mViewModel.userLogoutData.observe(viewLifecycleOwner) {
            // Any emission shows the dialog; the emitted value itself is never read.
            BaseDialog.get(mActivity, true)
                .asCustom(LogoutSuccessDialog(mActivity) {
                    clearUserData()
                    ActivityUtils.finishAllActivities()
                }).show()
        }
    }

    private fun clearUserData() {
        // Stores false under the privacy-consent key, so the saved agreement no longer counts as
        // given.
        MMKVUtils.put("IS_AGREE_PRIVACY", false)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The delete runs on the IO dispatcher and any exception is only printed, so a
                // failed wipe does not block the exit that follows.
                ScanManager.scanDB.scanDao.deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ProxyClick {
        fun toAgree() {
            //切换同意框选中状态
            mViewModel.isAgree.value = !(mViewModel.isAgree.value == true)
        }

        fun toClearUser () {
            BaseDialog.get(mActivity).asCustom(LogoutTipsDialog(mActivity) {
                mViewModel.clearUser()
            }).show()
        }
    }
}
