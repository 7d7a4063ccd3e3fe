package com.ralmelor.familydaily.presentation.main.ui.home

import java.util.Calendar

// checks whether this timestamp lies within the next 24 hours
fun Long.isInNext24H(): Boolean {
    // Adding one day follows the calendar, so across a daylight-saving change the window can be 23
    // or 25 hours.
    val next24H = Calendar.getInstance()
    next24H.add(Calendar.DATE, 1)
    val now = Calendar.getInstance().timeInMillis
    // Both bounds are inclusive: a timestamp equal to now or exactly one day ahead counts.
    return next24H.timeInMillis >= this && now <= this
}

// checks whether this timestamp lies within the next given number of hours
fun Long.isInNextHours(nextHours: Int): Boolean {
    val now = Calendar.getInstance()
    val nextH = Calendar.getInstance()
    // HOUR is added like HOUR_OF_DAY, e.g. 15:00 plus 3 gives 18:00; the window includes both
    // ends.
    nextH.add(Calendar.HOUR, nextHours)
    return nextH.timeInMillis >= this && now.timeInMillis <= this
}
