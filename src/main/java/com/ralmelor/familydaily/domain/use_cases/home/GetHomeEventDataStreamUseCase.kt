/*
 * Gates the home screen's event stream behind the home setting for events. combine waits for one
 * value from each source. It then re-emits on any change, so toggling the setting hides or
 * restores events at once.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Each call builds a new cold flow, and every collector subscribes to both sources itself.
 */
class GetHomeEventDataStreamUseCase @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val homeSettingsDataStore: HomeSettingsDataStore
) {

    /**
     * Empty while the home settings hide this content.
     */
    operator fun invoke(): Flow<List<EventWrapper>> =
        combine(eventsRepository.eventsWrapperStream, homeSettingsDataStore.isEventsDisplayed) { items, isDisplayed ->
            if (isDisplayed) items else emptyList()
        }
}
