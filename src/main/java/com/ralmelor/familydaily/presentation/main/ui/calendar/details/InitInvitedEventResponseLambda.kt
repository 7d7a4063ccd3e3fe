/*
 * Singleton function object whose invoke takes an EventResponse and does nothing with it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.EventResponse

internal object InitInvitedEventResponseLambda : (EventResponse) -> Unit {
    override fun invoke(it: EventResponse) {}
}
