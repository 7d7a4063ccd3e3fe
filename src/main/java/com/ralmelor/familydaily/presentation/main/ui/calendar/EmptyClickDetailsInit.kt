/*
 * Initializes event details for a tap on an empty slot, taking the start and end lazily from the
 * same Calendar through EmptyClickStartMillis and EmptyClickEndMillis.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragmentBuilder

import java.util.Calendar

internal class EmptyClickDetailsInit(private val time: Calendar) : (EventDetailsFragmentBuilder) -> Unit {
    override fun invoke(builder: EventDetailsFragmentBuilder): Unit = with(builder) {
        starts(EmptyClickStartMillis(time))
        ends(EmptyClickEndMillis(time))
    }
}
