/*
 * Sets up the app-wide crash handler when the process starts, then initialises the ad SDK holder
 * and the network layer, in that order. Uncaught exceptions are sent to CustomErrorActivity, and a
 * restart from that screen relaunches SplashActivity.
 */
package com.example.baseapp

import cat.ereza.customactivityoncrash.config.CaocConfig
import com.example.baseapp.ui.activity.CustomErrorActivity
import com.example.baseapp.ui.activity.SplashActivity
import com.example.lib_base.BaseApplication
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_net.utils.NetInitUtils

class MyApplication: BaseApplication() {

    /**
     * super.onCreate runs first so the BaseApplication setup is done before the crash handler, ads
     * and network are configured.
     */
    override fun onCreate() {
        super.onCreate()
        // minTimeBetweenCrashesMs of 2000 stops a crash that happens again right after restarting
        // into SplashActivity from looping through the error screen.
        CaocConfig.Builder.create()
            //背景模式
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            //是否启动全局异常捕获
            .enabled(true)
            //是否显示错误详细信息
            .showErrorDetails(true)
            //是否显示重新启动按钮
            .showRestartButton(true)
            //重启时是否记录错误日志
            .logErrorOnRestart(true)
            //是否跟踪Activity
            .trackActivities(true)
            //崩溃的间隔时间(毫秒)
            .minTimeBetweenCrashesMs(2000)
            //崩溃展示的图片
            .errorDrawable(R.drawable.ic_custom_error)
            //重启的 Activity
            .restartActivity(SplashActivity::class.java)
            //错误的 Activity
            .errorActivity(CustomErrorActivity::class.java)
            //监听的事件
            .eventListener(null)
            .apply()

        //穿山甲广告初始化
        TTAdManagerHolder.init(this)
        //网络初始化
        NetInitUtils().init()
    }
}
