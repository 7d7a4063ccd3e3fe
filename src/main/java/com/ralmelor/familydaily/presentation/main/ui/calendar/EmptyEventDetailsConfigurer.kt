/*
 * Singleton configurer that does nothing and leaves any event-details builder exactly as it was
 * passed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragmentBuilder

internal object EmptyEventDetailsConfigurer : (EventDetailsFragmentBuilder) -> Unit {

    override fun invoke(ignored: EventDetailsFragmentBuilder) { }
}
