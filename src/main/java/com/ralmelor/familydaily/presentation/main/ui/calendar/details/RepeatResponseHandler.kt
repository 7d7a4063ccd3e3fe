/*
 * Routes a chosen event response: when a repeat mode is set, it asks the fragment to show the
 * recurring RSVP choice, and otherwise it updates the view model directly.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.RecurringMode

class RepeatResponseHandler(
    private val state: RecurringMode?,
    private val fragment: EventDetailsFragment,
) : (EventResponse) -> Unit {

    override fun invoke(response: EventResponse) {
        // Recurring events ask which occurrences the response applies to
        if (state != null) {
            fragment.showRsvpToRecurringEvents(response)
        } else {
            fragment.viewModel.onMyEventResponseChanged(response)
        }
    }
}
