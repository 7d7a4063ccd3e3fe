/*
 * Saves an event on the injected external scope, so invoke returns before the work finishes, then
 * queues the stored copy for upload. The event is adjusted, written through the repository, read
 * back as its unsynchronized record, parsed from JSON into the network model and passed to the
 * synchronizer.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.di.ExternalScope

import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveEventUseCase
@Inject constructor(
    var synchronizer: Synchronizer,
    val eventsRepository: EventsRepository,
    @ExternalScope private val externalScope: CoroutineScope
) {
    operator fun invoke(event: Event) {
        externalScope.launch {

            // All-day events are stretched in place to the start and end of their days, which also
            // changes the caller's object.
            if (event.allDay) {
                event.dateStart =
                    event.dateStart.toCalendar().startOfDay().timeInMillis
                event.dateEnd =
                    event.dateEnd.toCalendar().endOfDay().timeInMillis
            }

            eventsRepository.save(event)

            val eventEntity = eventsRepository.getUnsynchronized(event.id)?.eventEntity
            val eventToSend = GsonBuilder().create().fromJson(eventEntity, NetworkEvent::class.java)
            // A missing record or a null parse result queues nothing.
            if (eventToSend == null) return@launch
            synchronizer.addEventToSend(eventToSend, true)
        }
    }
}
