/*
 * Calendar extensions that test whether a date's three-day span contains today, or whether the
 * date shares its year and week, or its year and month, with utcCalendar().
 */
@file:JvmName("MealPlanViewModelKt")

package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.getWeekOfYear
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.utcCalendar
import java.util.Calendar
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

fun Calendar.isAnyOfNextThreeDaysToday(): Boolean {
    // Each offset is applied to its own copy(). Offsets 0, 1 and 2 cover the date and the two days
    // after it.
    val t1 = copy().addDate(0)
    val t2 = copy().addDate(1)
    val t3 = copy().addDate(2)
    return t1.isToday() || t2.isToday() || t3.isToday()
}

fun Calendar.isCurrentWeek(): Boolean {
    val todayFirstDay = utcCalendar()
    return todayFirstDay[YEAR] == this[YEAR] && todayFirstDay.getWeekOfYear() == getWeekOfYear()
}

fun Calendar.isCurrentMonth(): Boolean {
    val todayFirstDay = utcCalendar()
    return todayFirstDay[YEAR] == this[YEAR] && todayFirstDay[MONTH] == this[MONTH]
}
