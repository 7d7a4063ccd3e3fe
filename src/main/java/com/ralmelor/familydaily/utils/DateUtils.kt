/*
 * Turns epoch milliseconds into a yyyyMMdd integer in the default time zone, equal to year*10000 +
 * month*100 + day, so day 5 of month 3 becomes Y0305.
 */
package com.ralmelor.familydaily.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

object DateUtils {
    @SuppressLint("SimpleDateFormat")
    fun getTechnicalDate(date: Long): Int {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val formattedDate = dateFormat.format(date)
        // Text that doesn't parse as an Int yields 0.
        return formattedDate.toIntOrNull() ?: 0
    }
}
