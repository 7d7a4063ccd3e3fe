package com.ralmelor.familydaily.const_

import java.util.Calendar

/**
 * Letters of the alphabet, in order, for grouping names by their first letter.
 */
val ABC: List<String> = ('A'..'Z').map { it.toString() }

/**
 * Line written to logcat to set one block of log output apart from the next.
 */
const val LOGCAT_SEPARATOR = "--------------------------------------------------"

/**
 * First day the date pickers offer.
 */
val calendarStart: Calendar
    get() = Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 1, 0, 0, 0) }

/**
 * Last day the date pickers offer.
 */
val calendarEnd: Calendar
    get() = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) }
