/*
 * Initializes event details for a tap on an existing WeekViewEvent, passing the separately
 * supplied id and the event's start and end as providers that are read only when invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekViewEvent
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragmentBuilder

internal class EventClickDetailsInit(
    private val id: String,
    private val event: WeekViewEvent
) : (EventDetailsFragmentBuilder) -> Unit {
    override fun invoke(builder: EventDetailsFragmentBuilder): Unit = with(builder) {
        eventId(EventClickIdProvider(id))
        starts(EventClickStartMillis(event))
        ends(EventClickEndMillis(event))
    }
}
