/*
 * Builds date strings from the device's default locale, time zone and current date. getWeek maps a
 * yyyy-MM-dd string to a weekday name and returns an empty string if parsing fails. getDays lists
 * the last N days, today included, as MM/dd.
 */
package com.example.lib_base.utils.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object GetLastWeekDateUtils {

    /**
     * 根据日期取得对应周几
     *
     * @param dateTime yyyy-MM-dd 格式的日期
     */
    fun getWeek(dateTime: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        var weekDay = ""
        var date: Date? = null
        try {
            //yyyy-MM-dd对应2015-5-16这种格式，如果是2015/5/16这种格式则改成yyyy/MM/dd
            date = format.parse(dateTime)
            // EEEE yields the full weekday name in the default locale. The replacement below only
            // changes names containing 星期, so 星期一 becomes 周一, while names in other locales pass
            // through unchanged.
            weekDay = SimpleDateFormat("EEEE").format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        try {
            weekDay = weekDay.replace(Regex("星期"), "周")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return weekDay
    }


    /**
     * 取得包括今天在内的最近 intervals 天的日期（MM/dd），由远到近排列
     */
    fun getDays(intervals: Int): ArrayList<String> {
        val pastDaysList: ArrayList<String> = ArrayList<String>()
        // For intervals 3 the offsets are 2, 1 and 0, so the oldest date comes first. Zero or a
        // negative count gives an empty list.
        for (i in intervals - 1 downTo 0) {
            pastDaysList.add(getPastDate(i))
        }
        return pastDaysList
    }

    private fun getPastDate(past: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        // This relies on Calendar's default lenient mode, so going below day 1 rolls back into the
        // previous year, and Jan 1 minus 1 gives Dec 31.
        calendar.set(
            Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past
        )
        val pastDate: Date = calendar.time
        return SimpleDateFormat("MM/dd").format(pastDate)
    }


}
