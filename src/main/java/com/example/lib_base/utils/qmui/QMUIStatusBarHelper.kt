package com.example.lib_base.utils.qmui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers: a transparent bar drawn over the content, dark or light bar icons, and the
 * bar height.
 */
object QMUIStatusBarHelper {

    /**
     * Lets the content run under a transparent status bar. A null activity is ignored.
     */
    @JvmStatic
    fun translucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons, for light backgrounds. False when there is no activity.
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?): Boolean = setLightStatusBar(activity, true)

    /**
     * Light status bar icons, for dark backgrounds. False when there is no activity.
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?): Boolean = setLightStatusBar(activity, false)

    private fun setLightStatusBar(activity: Activity?, light: Boolean): Boolean {
        val decorView = activity?.window?.decorView ?: return false
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    /**
     * The system's status bar height in px, or 0 when the system does not define it.
     */
    @JvmStatic
    fun getStatusbarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
