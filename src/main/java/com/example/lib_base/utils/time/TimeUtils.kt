/*
 * Formats epoch milliseconds as text and checks whether a time falls on today or yesterday, both
 * in the device's default time zone and locale.
 */
package com.example.lib_base.utils.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Date-only pattern for getStringByFormat, for example 2024-05-03.
     */
    const val dateFormatYMD = "yyyy-MM-dd"

    /**
     * Formats epoch milliseconds with the pattern, in the device's time zone.
     */
    @JvmStatic
    fun getStringByFormat(milliseconds: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(milliseconds))

    @JvmStatic
    fun isToday(milliseconds: Long): Boolean = isDaysAgo(milliseconds, 0)

    @JvmStatic
    fun isYesterday(milliseconds: Long): Boolean = isDaysAgo(milliseconds, 1)

    /**
     * Moves the current time back by the given number of days, then compares both year and day of
     * year. On day 1 of a year, subtracting 1 rolls back to the last day of the previous year, so
     * the year check is needed.
     */
    private fun isDaysAgo(milliseconds: Long, days: Int): Boolean {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
        val time = Calendar.getInstance().apply { timeInMillis = milliseconds }
        return day.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)
    }
}
