package com.ralmelor.familydaily.calendar.google_calendar.weekview

import java.util.Calendar

/**
 * One event as the week view draws it: a name and colour between two times.
 */
data class WeekViewEvent(
    val id: String?,
    val name: String?,
    val startTime: Calendar,
    val endTime: Calendar,
    val color: Int = 0,
)
