/*
 * Converts events into invite rows for the home screen. The single-event transform formats the
 * time through FormatEventInviteTimeUseCase, loads the invited profiles to build avatars and reads
 * the active profile's response. The list version calls it for each event in turn, one suspension
 * after another, keeping the input order.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetProfilesByIdsUseCase
import com.ralmelor.familydaily.domain.use_cases.home.FormatEventInviteTimeUseCase
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.ui.model.home.EventInviteUi
import javax.inject.Inject

class EventInviteUiMapper @Inject constructor(
    private val formatEventInviteTimeUseCase: FormatEventInviteTimeUseCase,
    private val userPreferences: UserPreferences,
    private val getProfilesByIdsUseCase: GetProfilesByIdsUseCase
) {
    /**
     * Requires the active profile to appear in event.people, otherwise the !! throws a
     * NullPointerException; the avatars are whatever profiles getProfilesByIdsUseCase returns for
     * the invitees' ids.
     */
    suspend fun transform(event: Event): EventInviteUi {
        return EventInviteUi(
            id = event.id,
            color = event.color,
            time = formatEventInviteTimeUseCase(event.dateStart, event.dateEnd, event.allDay),
            location = event.location,
            title = event.title,
            people = getProfilesByIdsUseCase(event.people.map { it.id }).map { PersonEntity -> PersonEntity.toAvatarUi() },
            response = event.people.firstOrNull { it.id == userPreferences.activeProfileId }!!.response
        )
    }

    suspend fun transform(events: List<Event>): List<EventInviteUi> {
        return events.map { event -> transform(event) }
    }
}
