/*
 * Applies an edit to one event and to the later standalone events of its series. invoke gives the
 * edited event a new id at once and does the rest in the external scope, so it returns before
 * anything is saved. The coroutine loads the series by recurringId, copies the edited fields onto
 * non-recurring events after modifyDate, saves them with the edited event and syncs.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.utils.randomId

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModifyAllFollowingEventsUseCase @Inject constructor(
        private val eventsRepository: EventsRepository,
        private val syncEventsUseCase: SyncEventsUseCase,
        @ExternalScope private val externalScope: CoroutineScope
) {
    operator fun invoke(event: Event, modifyDate: Calendar) {
        // Set synchronously, before the launch, so the caller's Event already carries the new
        // randomId when invoke returns.
        event.id = randomId()
        externalScope.launch {
            // Ends only this coroutine: with no recurringId nothing is saved or synced, though the
            // id was already changed.
            val recurringId = event.recurringId ?: return@launch

            val seriesEvents = eventsRepository.getEventsByRecurringId(recurringId)
            val recurringEvents = seriesEvents
                    .filter { it.recurringMode != null && it.until?.toCalendar()?.after(modifyDate) == true }

            val simpleEvents = seriesEvents
                    .filter { it.recurringMode == null && it.dateStart.toCalendar().after(modifyDate) }
                    .onEach {
                        // Copies the edited fields onto each selected event. Each keeps its own
                        // day and takes the edited start time and length.
                        val start = event.dateStart.toCalendar()
                        // Keeps each event's own day but takes the edited hour and minute; seconds
                        // and milliseconds stay as they were.
                        it.dateStart = it.dateStart.toCalendar().apply {
                            set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY))
                            set(Calendar.MINUTE, start.get(Calendar.MINUTE))
                        }.timeInMillis
                        // Length comes from the edited event: editing to 9:30–11:00 moves a 12
                        // June event to 9:30–11:00 that day.
                        it.dateEnd = it.dateStart + (event.dateEnd - event.dateStart)
                        it.allDay = event.allDay
                        it.notes = event.notes
                        it.title = event.title
                        it.color = event.color
                        it.location = event.location
                        it.reminder = event.reminder
                        it.people = event.people
                    }

            // The edited event is appended last and saved in the same call as the updated events.
            val savingEvents = simpleEvents
                    .toMutableList().apply {
                        add(event)
                    }
            eventsRepository.save(savingEvents)
            syncEventsUseCase()
        }
    }
}
