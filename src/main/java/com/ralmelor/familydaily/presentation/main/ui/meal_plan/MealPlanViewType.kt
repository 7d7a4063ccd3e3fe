/*
 * Lists the meal plan's three layouts and maps each one to a string key, a string resource, a day
 * count and a length in milliseconds.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import com.ralmelor.familydaily.R

enum class MealPlanViewType {

    DAY,
    THREE_DAYS,
    WEEK;


    fun getValue() = when (this) {
        DAY -> "day"
        THREE_DAYS -> "three_days"
        WEEK -> "week"
    }

    fun getResId(): Int {
        return when (this) {
            DAY -> R.string.meal_plan_view_day
            THREE_DAYS -> R.string.meal_plan_view_3_days
            WEEK -> R.string.meal_plan_view_week
        }
    }

    companion object {
        /**
         * Only "day" and "week" are matched. Any other string, null included, falls back to
         * THREE_DAYS.
         */
        fun toMealViewType(value: String?): MealPlanViewType = when (value) {
            DAY.getValue() -> DAY
            WEEK.getValue() -> WEEK
            else -> THREE_DAYS
        }
    }

    fun getDays() = when (this) {
        DAY -> 1
        THREE_DAYS -> 3
        WEEK -> 7
    }


    /**
     * Computed as Int: 86,400,000 for a day, 259,200,000 for three days and 604,800,000 for a
     * week, all below Int.MAX_VALUE.
     */
    fun getMillis() = when (this) {
        DAY -> 1 * 24 * 60 * 60 * 1000
        THREE_DAYS -> 1 * 24 * 60 * 60 * 3 * 1000
        WEEK -> 60 * 60 * 24 * 7 * 1000
    }

    fun isDay(): Boolean {
        return this == DAY
    }

    fun isThreeDays(): Boolean {
        return this == THREE_DAYS
    }

    fun isWeek(): Boolean {
        return this == WEEK
    }
}
