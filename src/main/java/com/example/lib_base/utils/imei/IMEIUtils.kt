/*
 * Returns the device IMEI only below Android P and only when READ_PHONE_STATE is already granted;
 * otherwise it returns an empty string.
 */
package com.example.lib_base.utils.imei

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PhoneUtils
import com.example.lib_base.BaseApplication

object IMEIUtils {
    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    fun getIMEI() : String{
        var imei = ""
        // From P upward the lookup is skipped, so callers on those versions always get the empty
        // string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (ActivityCompat.checkSelfPermission(BaseApplication.context, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED) {
                imei = PhoneUtils.getIMEI()
            }
        }
        return imei
    }
}
