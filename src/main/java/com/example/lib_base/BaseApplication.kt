package com.example.lib_base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.example.lib_base.event.AppViewModel
import com.blankj.utilcode.util.Utils
import com.example.lib_base.utils.data.MMKVUtils
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * Starts the settings store, Toaster and the logger, and tracks the app going to the background
 * and coming back by counting started activities.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var context: Context
        var isDebug = false
        lateinit var appViewModelInstance: AppViewModel
    }

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        context = this
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MMKVUtils.init(this)
        Utils.init(this)
        Toaster.init(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        appViewModelInstance = AppViewModel()
        registerActivityLifecycleCallbacks(AppForegroundCallbacks())
    }

    private inner class AppForegroundCallbacks : ActivityLifecycleCallbacks {
        // Set once the last started activity stops; the next start is then a return to the app.
        private var inBackground = false

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            if (startedActivities == 1 && inBackground) {
                inBackground = false
                MMKVUtils.put("ON_RESUME_TIMESTAMP", System.currentTimeMillis())
                appViewModelInstance.isAppOnResume.value = true
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            // A stop caused by a configuration change is followed by a start of the new instance.
            if (startedActivities == 0 && !activity.isChangingConfigurations) {
                inBackground = true
                MMKVUtils.put("ON_STOP_TIMESTAMP", System.currentTimeMillis())
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
