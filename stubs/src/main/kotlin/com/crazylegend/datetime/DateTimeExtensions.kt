// Stand-in for the com.crazylegend Kotlin extensions library (datetime), written from the app's callers.
package com.crazylegend.datetime

import java.util.Calendar

/** A new calendar set to now on every read. */
val currentCalendar: Calendar
    get() = Calendar.getInstance()

@JvmName("newCurrentCalendar")
fun getCurrentCalendar(): Calendar = Calendar.getInstance()
