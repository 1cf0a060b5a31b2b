package com.dalrozo.generator.utils

import java.text.SimpleDateFormat
import java.util.Calendar

object DateRanges {

    /**
     * One receipt period within a calendar month; month is the label, e.g. "January 2024".
     */
    data class MonthRange(val month: String, val startDate: String, val endDate: String)

    /**
     * Splits the period from start to end (epoch milliseconds as text) into calendar months, e.g.
     * Jan 15 to Mar 10 gives Jan 15-31, Feb 1-29 and Mar 1-10. An end before the start gives the
     * same months as the two dates swapped; text that is not a number gives an empty list.
     */
    fun getMonthsBetween(start: String, end: String, dateFormat: String): List<MonthRange> {
        val startMillis = start.toLongOrNull() ?: return emptyList()
        val endMillis = end.toLongOrNull() ?: return emptyList()
        /**
         * Both formats use the default locale, so month names follow the device language.
         */
        val monthFormat = SimpleDateFormat("MMMM yyyy")
        val dayFormat = SimpleDateFormat(dateFormat)

        /**
         * Both ends are cut to midnight in the default time zone, so the end day is included
         * whatever its time of day.
         */
        val cursor = startOfDay(minOf(startMillis, endMillis))
        val last = startOfDay(maxOf(startMillis, endMillis))
        val months = ArrayList<MonthRange>()
        /**
         * Start and end on the same day give a single range whose start equals its end.
         */
        while (!cursor.after(last)) {
            val monthEnd = cursor.clone() as Calendar
            monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
            // Only the final month stops at last; earlier ones run to their month's last day.
            val rangeEnd = if (monthEnd.before(last)) monthEnd else last
            months.add(MonthRange(
                    monthFormat.format(cursor.time),
                    dayFormat.format(cursor.time),
                    dayFormat.format(rangeEnd.time),
            ))
            // On to the first day of the next month.
            cursor.set(Calendar.DAY_OF_MONTH, 1)
            cursor.add(Calendar.MONTH, 1)
        }
        return months
    }

    private fun startOfDay(millis: Long): Calendar {
        // Uses the default time zone, as the formatters do.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    // 0 when the text is missing or not a number.
    fun parseDateMillis(value: String?): Long {
        return value?.toLongOrNull() ?: 0
    }

    fun getDefaultTimeMillis(): Long = System.currentTimeMillis()
}
