/*
 * Sets up an event-details builder so a new event starts at the given date and ends 1,800,000 ms
 * (30 minutes) later.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragmentBuilder

internal class AddNewDetailsConfigurer(private val date: Long) :
    (EventDetailsFragmentBuilder) -> Unit {

    override fun invoke(builder: EventDetailsFragmentBuilder) {
        with(builder) {
            starts(AddNewStartsProvider(date))
            ends(AddNewEndsProvider(date))
        }
    }
}
