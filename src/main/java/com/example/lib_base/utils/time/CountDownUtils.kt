/*
 * Runs one shared countdown that ticks every 1000 ms. On each tick it splits the remaining time
 * into days, hours, minutes and seconds, passes them to the callback and stores them in the
 * volatile fields. start cancels any running timer before building a new one, so only one
 * countdown is live at a time. onDestroy cancels it and drops the reference.
 */
package com.example.lib_base.utils.time

import android.os.CountDownTimer

object CountDownUtils {

    private var mTimer: CountDownTimer? = null
    private const val interval = 1000

    @Volatile
    var mCurDay: Int = 0

    @Volatile
    var mCurHour: Int = 0

    @Volatile
    var mCurMinute: Int = 0

    @Volatile
    var mCurSecond: Int = 0

    private fun getTimer(
        millisInFuture: Long, interval: Long, callBack: OnCountDownCallBack?
    ): CountDownTimer {
        return object : CountDownTimer(millisInFuture, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms gives 90061 s, so 1501 minutes and 1 second. That is at
                // least 60 minutes, so hour is 25 and minute is 1. Then day becomes 1 and hour
                // becomes 1.
                var totalSecond = millisUntilFinished / interval
                var minute = 0
                var hour = 0
                var day = 0
                var second = (millisUntilFinished / interval % 60).toInt()
                if ((totalSecond / 60).toInt() >= 60) {
                    hour = (totalSecond / 60 / 60).toInt()
                    minute = (totalSecond / 60 % 60).toInt()
                } else {
                    minute = (totalSecond / 60).toInt()
                }
                if (hour >= 24) {
                    day = hour / 24
                    hour = hour % 24
                }
                // The callback runs before the fields are written, so inside onProcess they still
                // hold the previous tick's values.
                callBack?.onProcess(day, hour, minute, second)
                mCurDay = day
                mCurHour = hour
                mCurMinute = minute
                mCurSecond = second
            }

            override fun onFinish() {
                callBack?.onFinish()
            }

        }
    }

    /**
     * millisInFuture is a duration in milliseconds; zero or negative calls onFinish at once without
     * any tick.
     */
    fun start(millisInFuture: Long, callBack: OnCountDownCallBack?) {
        // This stops ticks from an earlier countdown from reaching its callback or overwriting the
        // shared fields.
        mTimer?.cancel()
        mTimer = getTimer(millisInFuture, interval.toLong(), callBack)
        if (millisInFuture > 0) {
            mTimer?.start()
        } else {
            callBack?.onFinish()
        }

    }

    interface OnCountDownCallBack {
        fun onFinish()
        fun onProcess(day: Int, hour: Int, minute: Int, second: Int)
    }


    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }

}
