/*
 * Turns two-letter day codes into weekday values for rfc5545 recurrence rules. One helper parses a
 * given list and lets parse errors escape to the caller. The other builds a fixed weekday or full
 * week and skips any code that fails to parse.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import android.util.Log
import com.ralmelor.familydaily.enums.RecurringMode
import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException
import org.dmfs.rfc5545.recur.RecurrenceRule

@Throws(InvalidRecurrenceRuleException::class)
fun getRecurringByDay(recurringByDay: List<String>?): List<RecurrenceRule.WeekdayNum> {
    // A null input becomes an empty result. Sorting is alphabetical, so ["MO", "FR"] yields FR
    // before MO.
    return recurringByDay.orEmpty()
        .sorted()
        .map { RecurrenceRule.WeekdayNum.valueOf(it) }
}

/**
 * Any mode other than WEEKDAY, including null, falls back to the full seven-day week.
 */
fun convertRecurringByDay(recurringMode: RecurringMode?): List<RecurrenceRule.WeekdayNum> =
    (if (recurringMode == RecurringMode.WEEKDAY) getWeek() else getFullWeek())
        .mapNotNull {
            try {
                RecurrenceRule.WeekdayNum.valueOf(it)
            } catch (e: InvalidRecurrenceRuleException) {
                Log.d("convertRecurringByDay", "Error on parsing recurring day : $it", e)
                null
            }
        }

// Get week with Monday as first day and Sunday last day
fun getFullWeek() = listOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

/**
 * Special week where Saturday and Sunday will be excluded
 */
fun getWeek() = listOf("MO", "TU", "WE", "TH", "FR")
