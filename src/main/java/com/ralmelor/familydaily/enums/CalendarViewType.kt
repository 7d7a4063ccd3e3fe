/*
 * Lists the calendar display modes with their icons, predicate helpers, parsing from a stored
 * string with a fallback, and a cycle to the next mode.
 */
package com.ralmelor.familydaily.enums

import androidx.annotation.DrawableRes
import com.ralmelor.familydaily.R

/**
 * value is what the calendar settings store; it equals the constant name, so valueOf reads it too.
 */
enum class CalendarViewType(val value: String) {
    DAY_FAMILY("DAY_FAMILY"),
    DAY_INDIVIDUAL("DAY_INDIVIDUAL"),
    THREE_DAYS("THREE_DAYS"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    DAY_LIST("DAY_LIST");

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            // DAY_LIST shares the DAY_FAMILY icon.
            DAY_FAMILY, DAY_LIST -> R.drawable.ic_calendar_view_day_family
            DAY_INDIVIDUAL -> R.drawable.ic_calendar_view_day_individual
            THREE_DAYS -> R.drawable.ic_calendar_view_3_days
            WEEK -> R.drawable.ic_calendar_view_week
            MONTH -> R.drawable.ic_calendar_view_month
        }

    // Callers read it both as a property and as a call.
    @get:JvmName("isDayIndividualProperty")
    val isDayIndividual: Boolean
        get() = this == DAY_INDIVIDUAL

    /**
     * Same test as the isDayIndividual property; the property's JvmName keeps the two apart on the
     * JVM.
     */
    fun isDayIndividual(): Boolean = this == DAY_INDIVIDUAL

    fun isDayFamily(): Boolean = this == DAY_FAMILY

    fun isDayList(): Boolean = this == DAY_LIST

    fun isThreeDays(): Boolean = this == THREE_DAYS

    fun isWeek(): Boolean = this == WEEK

    fun isMonth(): Boolean = this == MONTH

    companion object {
        /**
         * An absent or unknown value gives THREE_DAYS, the default view.
         */
        fun toCalendarViewType(value: String?): CalendarViewType {
            // The match is case-sensitive: "WEEK" gives WEEK, while "week" or null gives
            // THREE_DAYS.
            return entries.firstOrNull { it.value == value } ?: THREE_DAYS
        }

        /**
         * The view type after viewType in declaration order, wrapping round to the first.
         */
        fun next(viewType: CalendarViewType): CalendarViewType {
            // Cycles all six entries, DAY_LIST included: MONTH gives DAY_LIST and DAY_LIST wraps
            // to DAY_FAMILY. Reordering the constants changes this cycle.
            return entries[(viewType.ordinal + 1) % entries.size]
        }
    }
}
