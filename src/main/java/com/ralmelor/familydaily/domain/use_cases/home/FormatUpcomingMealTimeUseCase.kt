/*
 * Formats the time shown for an upcoming meal, using the explicit meal time and falling back to
 * the meal's date when that is null. Either value becomes a 12-hour clock string, passed through
 * the localized tomorrow string unless it falls today.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import android.content.Context

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.utils.time.format

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FormatUpcomingMealTimeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(date: Long, mealTime: Long?): String {
        // When mealTime is present it is the only source, and date is ignored even if the two fall
        // on different days.
        return if (mealTime != null) {
            var timing = mealTime.format(UPCOMING_LIST_TIME_FORMAT)
            if (!mealTime.toCalendar().isToday()) {
                timing = context.getString(R.string.home_upcoming_list_time_tomorrow, timing)
            }
            timing
        } else {
            var timing = date.format(UPCOMING_LIST_TIME_FORMAT)
            if (!date.toCalendar().isToday()) {
                timing = context.getString(R.string.home_upcoming_list_time_tomorrow, timing)
            }
            timing
        }
    }

    companion object {
        private const val UPCOMING_LIST_TIME_FORMAT = "hh:mm a"
    }
}
