/*
 * The active profile's invitation and answer for the shown occurrence; the defaults mean uninvited
 * and unanswered.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.EventResponse

data class MyEventResponse(
        val isInvited: Boolean = false,
        val isResponded: Boolean = false,
        val eventResponse: EventResponse = EventResponse.NONE,
)
