/*
 * Returns the event's startTime in epoch millis, read on each invocation rather than at
 * construction.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekViewEvent

internal class EventClickStartMillis(private val event: WeekViewEvent) : () -> Long {
    override fun invoke(): Long = event.startTime.timeInMillis
}
