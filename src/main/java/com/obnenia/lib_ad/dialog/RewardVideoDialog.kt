/*
 * Centred popup for reward videos; its content comes from the dialog_reward_video layout, and
 * onCreate adds nothing to the base setup.
 */
package com.obnenia.lib_ad.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.lib_ad.R

class RewardVideoDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_video
    }

}
