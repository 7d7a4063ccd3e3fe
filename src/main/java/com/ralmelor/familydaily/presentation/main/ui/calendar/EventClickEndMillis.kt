/*
 * Returns the event's endTime in epoch millis, read on each invocation.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekViewEvent

internal class EventClickEndMillis(private val event: WeekViewEvent) : () -> Long {
    override fun invoke(): Long = event.endTime.timeInMillis
}
