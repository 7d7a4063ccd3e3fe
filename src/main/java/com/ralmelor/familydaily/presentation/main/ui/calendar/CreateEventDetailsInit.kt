/*
 * A no-op initializer for a new event: it sets no builder field, so the builder keeps whatever
 * values it already had.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragmentBuilder

internal object CreateEventDetailsInit : (EventDetailsFragmentBuilder) -> Unit {
    override fun invoke(builder: EventDetailsFragmentBuilder) {
        // do nothing
    }
}
