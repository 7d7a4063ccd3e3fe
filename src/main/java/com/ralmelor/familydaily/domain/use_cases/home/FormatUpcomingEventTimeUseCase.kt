/*
 * Builds the label for an upcoming event's timing. All-day events get a fixed localized text, with
 * a separate one when the event starts tomorrow. Timed events get a start-end range in which each
 * end is tagged relative to today: no tag for today, a TOMORROW or YESTERDAY marker, or else the
 * short date, with the year added when it differs from the current one.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import android.content.Context

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.getYear
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.isTomorrow
import com.ralmelor.familydaily.ext.isYesterday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.utils.time.format

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

class FormatUpcomingEventTimeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(
        dateStart: Long,
        dateEnd: Long,
        isAllDay: Boolean,
    ): String {
        // All-day events ignore dateEnd and the time of day. Only whether the start falls tomorrow
        // picks the string.
        if (isAllDay) {
            return context.getString(
                if (dateStart.toCalendar().isTomorrow()) {
                    R.string.home_upcoming_event_timing_all_day_tomorrow
                } else {
                    R.string.home_upcoming_event_timing_all_day
                }
            )
        }

        val stringBuilder = StringBuilder()
        val startTime = dateStart.format(UPCOMING_EVENT_TIME_FORMAT)
        val endTime = dateEnd.format(UPCOMING_EVENT_TIME_FORMAT)
        val startDate = dateStart.format(UPCOMING_EVENT_DATE_FORMAT)
        val endDate = dateEnd.format(UPCOMING_EVENT_DATE_FORMAT)

        stringBuilder.append(startTime)

        // The checks run in order on the start. A start two days ahead, for example, gives the
        // time, then " , " and the short date, and a start in another year also adds that year.
        when {
            dateStart.toCalendar().isToday() -> {}
            dateStart.toCalendar().isTomorrow() -> stringBuilder.append(" (TOMORROW)")
            dateStart.toCalendar().isYesterday() -> stringBuilder.append(" (YESTERDAY)")
            else -> {
                stringBuilder
                    .append(" , ")
                    .append(startDate)
                if (dateStart.getYear() != Calendar.getInstance().timeInMillis.getYear()) {
                    stringBuilder.append(" ").append(dateStart.getYear())
                }
            }
        }

        stringBuilder.append(" - ")
            .append(endTime)

        // The end gets no tag when it is on the same date as the start or falls today. There is no
        // YESTERDAY case here, so an end on an earlier day shows its short date.
        when {
            dateStart.isSameDate(dateEnd) -> {}
            dateEnd.toCalendar().isToday() -> {}
            dateEnd.toCalendar().isTomorrow() -> stringBuilder.append(" (TOMORROW)")
            else -> {
                stringBuilder
                    .append(" , ")
                    .append(endDate)
                // The end year is added only when it differs from both the start year and the
                // current year. So in a range within one past year, the year appears only after
                // the start.
                if (dateEnd.getYear() != dateStart.getYear() &&
                    dateEnd.getYear() != Calendar.getInstance().timeInMillis.getYear()
                ) {
                    stringBuilder.append(" ").append(dateEnd.getYear())
                }
            }
        }
        return stringBuilder.toString()
    }

    companion object {
        private const val UPCOMING_EVENT_TIME_FORMAT = "hh:mm a"
        private const val UPCOMING_EVENT_DATE_FORMAT = "MMM dd"
    }
}
