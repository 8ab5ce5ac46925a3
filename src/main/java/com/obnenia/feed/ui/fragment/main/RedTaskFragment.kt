/*
 * Runs two independent countdowns, 24 and 12 hours, both started when the view is set up. On each
 * one-second tick the remaining time is split up, and its hour, minute and second are written into
 * that timer's task row. The timers are collected so onDestroy can cancel them.
 */
package com.obnenia.feed.ui.fragment.main

import android.os.Bundle
import android.os.CountDownTimer
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.time.CountDownUtils
import com.obnenia.feed.viewmodel.FeedMainViewModel
import com.obnenia.playlet.databinding.FragmentRedTaskBinding

/**
 * 红包任务列表
 */
class RedTaskFragment : BaseFragment<FeedMainViewModel, FragmentRedTaskBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The day part is not displayed; the hour shown wraps at 24, so it never exceeds 23.
        startCountDown(24 * 60 * 60 * 1000L, object : CountDownUtils.OnCountDownCallBack {
            override fun onProcess(day: Int, hour: Int, minute: Int, second: Int) {
                mDatabind.task1HourTv.text = hour.toString()
                mDatabind.task1MinTv.text = minute.toString()
                mDatabind.task1SecTv.text = second.toString()
            }

            override fun onFinish() {

            }

        })
        startCountDown(12 * 60 * 60 * 1000L, object : CountDownUtils.OnCountDownCallBack {
            override fun onProcess(day: Int, hour: Int, minute: Int, second: Int) {
                mDatabind.task2HourTv.text = hour.toString()
                mDatabind.task2MinTv.text = minute.toString()
                mDatabind.task2SecTv.text = second.toString()
            }

            override fun onFinish() {

            }

        })
    }

    /** Each countdown has its own timer (CountDownUtils keeps only one, which other screens also use). */
    private val timers = mutableListOf<CountDownTimer>()

    private fun startCountDown(ms: Long, callBack: CountDownUtils.OnCountDownCallBack) {
        // Ticks every 1000 ms; start() returns the running timer, which is what gets stored.
        timers += object : CountDownTimer(ms, 1000) {
            override fun onTick(left: Long) {
                val s = left / 1000
                // For example, 3,725,400 ms left gives s = 3725, so day 0, hour 1, minute 2,
                // second 5.
                callBack.onProcess((s / 86400).toInt(), (s / 3600 % 24).toInt(), (s / 60 % 60).toInt(), (s % 60).toInt())
            }

            override fun onFinish() = callBack.onFinish()
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops further ticks from writing to the binding after the fragment is
        // destroyed.
        timers.forEach { it.cancel() }
    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }
}
