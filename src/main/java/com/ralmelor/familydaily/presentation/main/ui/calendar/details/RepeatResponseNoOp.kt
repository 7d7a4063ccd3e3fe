/*
 * Handles an EventResponse by ignoring every response it receives.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.EventResponse

object RepeatResponseNoOp : (EventResponse) -> Unit {

    override fun invoke(response: EventResponse) {
    }
}
