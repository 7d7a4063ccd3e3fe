/*
 * Applies the same profile filter, over the models Event type and its peoples list.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.models.Event

import javax.inject.Inject

class FilterEventsByProfilesUseCase1 @Inject constructor() {

    /**
     * An empty profiles list yields an empty result.
     */
    operator fun invoke(events: List<Event>, profiles: List<String>): List<Event> =
            events.filter { it.peoples.map { assignee -> assignee.id }.any { assigneeId -> assigneeId in profiles } }
}
