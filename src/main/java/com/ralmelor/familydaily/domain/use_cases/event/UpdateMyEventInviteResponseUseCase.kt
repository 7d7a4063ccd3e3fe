/*
 * Records the active profile's reply to an event invite, then hands the event to SaveEventUseCase,
 * which stores it and queues it for sync.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.model.findById
import javax.inject.Inject

class UpdateMyEventInviteResponseUseCase
@Inject constructor(
    private val eventsRepository: EventsRepository,
    private val userPreferences: UserPreferences,
    private val saveEventUseCase: SaveEventUseCase
) {

    suspend operator fun invoke(id: String, eventResponse: EventResponse?) {
        // An unknown id ends the call without saving.
        val event = eventsRepository.getEvent(id) ?: return

        // Throws if no active profile id is set. If that profile is not among the event's people,
        // the event is still saved unchanged.
        val myPerson =
            event.people.findById(userPreferences.activeProfileId!!)

        myPerson?.response = eventResponse
        saveEventUseCase(event)
    }
}
