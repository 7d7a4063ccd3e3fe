/*
 * Builds the localized timing text for an event invite from start and end epoch millis. All-day
 * events show only the start date. Timed events on one date show both times and that date. Timed
 * events spanning dates show a time and a date for each end. The start year is appended when the
 * start is not in the current year.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import android.content.Context

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.getYear
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.utils.time.format

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

class FormatEventInviteTimeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(
        dateStart: Long,
        dateEnd: Long,
        isAllDay: Boolean,
    ): String {
        val displayTiming = if (isAllDay) {
            context.getString(
                R.string.home_event_invite_timing_all_day,
                dateStart.format(UPCOMING_EVENT_DATE_FORMAT)
            )
        } else {
            val startTime = dateStart.format(UPCOMING_EVENT_TIME_FORMAT)
            val endTime = dateEnd.format(UPCOMING_EVENT_TIME_FORMAT)
            // Decides between the single-date and two-date string resources, which take three and
            // four arguments respectively.
            if (dateStart.isSameDate(dateEnd)) {
                context.getString(
                    R.string.home_event_invite_timing_date_start_today_date_end_today,
                    startTime,
                    endTime,
                    dateStart.format(UPCOMING_EVENT_DATE_FORMAT)
                )
            } else {
                context.getString(
                    R.string.home_event_invite_timing_date_start_today_date_end_specific,
                    startTime,
                    dateStart.format(UPCOMING_EVENT_DATE_FORMAT),
                    endTime,
                    dateEnd.format(UPCOMING_EVENT_DATE_FORMAT)
                )
            }
        }

        // Only the start year is compared with the current year, so a range that starts last year
        // and ends this year gets the start year appended, and the end year is never shown.
        return if (dateStart.getYear() != Calendar.getInstance().timeInMillis.getYear()) {
            "$displayTiming ${dateStart.getYear()}"
        } else {
            displayTiming
        }
    }

    companion object {
        /**
         * In these patterns, hh is the 12-hour clock with an AM/PM marker after it, and MMM dd is
         * a short month name with a two-digit day.
         */
        const val UPCOMING_EVENT_TIME_FORMAT = "hh:mm a"
        const val UPCOMING_EVENT_DATE_FORMAT = "MMM dd"
    }
}
