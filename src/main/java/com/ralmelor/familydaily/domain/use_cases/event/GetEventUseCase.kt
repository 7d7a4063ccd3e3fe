/*
 * Looks up one event by id through EventsRepository, returning null when the repository yields no
 * event for it.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.model.Event

import javax.inject.Inject

class GetEventUseCase @Inject constructor(
        private val eventsRepository: EventsRepository
) {
    suspend operator fun invoke(id: String): Event? = eventsRepository.getEvent(id)
}
