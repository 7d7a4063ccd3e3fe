/*
 * Formats an epoch-millis time as a 12-hour clock string and, for any day other than today, wraps
 * it in the localized tomorrow string.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import android.content.Context

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.utils.time.format

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FormatUpcomingListTimeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(date: Long): String {
        var timing = date.format(UPCOMING_LIST_TIME_FORMAT)
        // The only test is whether the date is today, so any other day, earlier or later, takes
        // the same string resource.
        if (!date.toCalendar().isToday()) {
            timing = context.getString(R.string.home_upcoming_list_time_tomorrow, timing)
        }
        return timing
    }

    companion object {
        private const val UPCOMING_LIST_TIME_FORMAT = "hh:mm a"
    }
}
