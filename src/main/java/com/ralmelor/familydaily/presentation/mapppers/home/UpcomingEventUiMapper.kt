/*
 * Converts domain Event objects into UpcomingEventUi rows, either one at a time or as a list. Each
 * conversion formats the time range and looks up the event's people as profiles to build avatars.
 * It also picks which response value to attach, based on the selected tab and the active profile
 * in UserPreferences.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetProfilesByIdsUseCase
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingEventTimeUseCase
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi
import javax.inject.Inject

class UpcomingEventUiMapper @Inject constructor(
    private val formatUpcomingEventTime: FormatUpcomingEventTimeUseCase,
    private val getProfilesByIdsUseCase: GetProfilesByIdsUseCase,
    private val userPreferences: UserPreferences
) {

    suspend fun transform(
        event: Event, selectedTabProfileId: String
    ): UpcomingEventUi {
        // For a named tab, this is that profile's response for the event start, or NONE if the
        // profile is not among the people or has no response. For the "all" tab, the active
        // profile's response is used when that profile is among the people; otherwise the value is
        // null.
        val responseState =
            if (selectedTabProfileId != "all") event.people.firstOrNull { it.id == selectedTabProfileId }
                ?.getResponseForDate(event.dateStart) ?: EventResponse.NONE
            else if (event.people.any { it.id == userPreferences.activeProfileId })
                // The preceding any check means firstOrNull finds a person here. The NONE fallback
                // only applies when getResponseForDate returns null.
                event.people.firstOrNull { it.id == userPreferences.activeProfileId }?.getResponseForDate(event.dateStart)
                    ?: EventResponse.NONE
            else null

        return UpcomingEventUi(
            id = event.id,
            color = event.color,
            date = event.dateStart,
            time = formatUpcomingEventTime(event.dateStart, event.dateEnd, event.allDay),
            dateEnd = event.dateEnd,
            allDay = event.allDay,
            location = event.location,
            title = event.title,
            assignees = getProfilesByIdsUseCase(event.people.map { it.id }).map { it.toAvatarUi() },
            response = responseState
        )
    }

    /**
     * The events are converted one by one within the calling coroutine, so the output keeps the
     * input order.
     */
    suspend fun transform(datas: List<Event>, selectedTabProfileId: String): List<UpcomingEventUi> =
        datas.map { transform(it, selectedTabProfileId) }
}
