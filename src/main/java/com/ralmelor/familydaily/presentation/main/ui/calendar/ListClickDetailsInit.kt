/*
 * Initializes list details for a tapped item: the id is passed as a provider, while the date is
 * the event's start millis, read immediately when invoke runs.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekViewEvent
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragmentBuilder

internal class ListClickDetailsInit(
    private val event: WeekViewEvent,
    private val id: String
) : (ListDetailsFragmentBuilder) -> Unit {
    override fun invoke(builder: ListDetailsFragmentBuilder): Unit = with(builder) {
        listId(ListIdProvider(id))
        forDate(event.startTime.timeInMillis)
    }
}
