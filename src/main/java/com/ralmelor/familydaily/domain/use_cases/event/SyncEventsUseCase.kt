/*
 * Queues all unsynchronized events from the repository with the synchronizer, running on the
 * external scope so invoke returns at once.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncEventsUseCase
@Inject constructor(
    private val eventsRepository: EventsRepository,
    private val synchronizer: Synchronizer,
    @ExternalScope private val externalScope: CoroutineScope
) {
    operator fun invoke() {
        externalScope.launch {
            val events = eventsRepository.getUnsynchronized()
            // The true flag matches the one used when a single event is saved.
            synchronizer.addEventsToSend(events, true)
        }
    }
}
