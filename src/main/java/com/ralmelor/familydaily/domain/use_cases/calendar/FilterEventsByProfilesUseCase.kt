/*
 * Keeps the events where at least one person's id is among the given profile ids.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.ids

import javax.inject.Inject

class FilterEventsByProfilesUseCase @Inject constructor() {

    /**
     * Events with no people never pass, and input order is kept.
     */
    operator fun invoke(events: List<Event>, profiles: List<String>): List<Event> =
        events.filter { it.people.ids.any { assigneeId -> assigneeId in profiles } }
}
