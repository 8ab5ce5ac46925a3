/*
 * Shows a full-height new-user dialog whose close button appears only after a delay and which,
 * when allowed, counts down and then confirms on the user's behalf. initView starts a main-thread
 * coroutine for the delayed close button and an optional CountDownUtils countdown. dismiss stops
 * that countdown and cancels the coroutine scope, so neither timer outlives the dialog.
 */
package com.obnenia.feed.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.utils.time.CountDownUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.DialogNewUserBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewUserDialog(
    private val context: FragmentActivity,
    private val btnClickListener: BaseDialog.BtnClickListener
) : BaseDialog<DialogNewUserBinding>(context, R.layout.dialog_new_user) {

    /**
     * Private scope on the main dispatcher, so the delayed coroutine can touch views directly; it
     * is cancelled in dismiss.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)

    override fun initView() {
        appScope.launch {
            // closeDialogTimer is in seconds; for example, 3 gives a 3000 ms wait before the close
            // button is made visible.
            delay(UserUtils.closeDialogTimer * 1000L)
            mDatabind.btnDialogClose.visibility = View.VISIBLE
        }
        setCommonBtnClickListener(btnClickListener)
        //时长用完自动点击领取
        if (UserUtils.isCanAutoGetRedPackage) {
            CountDownUtils.start(UserUtils.redPackageCountTimer * 1000L,
                object : CountDownUtils.OnCountDownCallBack {
                    override fun onProcess(day: Int, hour: Int, minute: Int, second: Int) {
                        // Only the seconds field of the remaining time is shown in the label.
                        mDatabind.countTimerTv.text = second.toString() + "s 后自动领取"
                    }

                    // When time runs out, this fires the same okBtn callback as the confirm
                    // button, then closes the dialog.
                    override fun onFinish() {
                        btnClickListener.okBtn()
                        dismiss()
                    }
                })
        }
    }

    override fun dismiss() {
        super.dismiss()
        CountDownUtils.onDestroy()
        appScope.cancel()
    }

    override fun getCanCloseDialog(): Boolean {
        return false
    }

    override fun getCanOutsideCloseDialog(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
