package com.obnenia.lib_net.utils

import android.content.Context
import android.telephony.TelephonyManager

object SIMCardUtils {
    /**
     * 1 when a ready SIM card is in the device, else 0.
     */
    fun getStatus(context: Context): Int {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return 0
        return if (manager.simState == TelephonyManager.SIM_STATE_READY) 1 else 0
    }
}
