/*
 * Builds a live list of calendar events for a time window by combining four streams: stored
 * events, the active profile, the display toggle and the selected profile ids. On each emission,
 * stored rows are parsed from JSON and split into recurring and non-recurring groups.
 * Non-recurring events are clipped to the window and spread into per-day pieces. Recurring events
 * go to a generator. Both groups are then filtered by profile and authorization.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import android.util.Log
import com.crazylegend.common.TAG
import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.remote.family_daily.mappers.event.NetworkEventToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.domain.use_cases.google_calendar.IsGoogleCalendarAuthorizedUseCase
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.utils.time.format
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class GetCalendarEventStreamUseCase @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    val recurringEventGenerator: RecurringEventsGenerator,
    val filterEventsByProfilesUseCase: FilterEventsByProfilesUseCase,
    val isGoogleCalendarAuthorizedUseCase: IsGoogleCalendarAuthorizedUseCase,
    val networkEventToEntityMapper: NetworkEventToEntityMapper,
    private val profileRepository: ProfileRepository
) {

    /**
     * The start and end bounds are inclusive in the overlap test below, and the generator receives
     * the same bounds.
     */
    operator fun invoke(start: Long, end: Long): Flow<List<Event>> {
        // combine emits only after all four streams have emitted once, then recomputes the whole
        // list whenever any one of them changes.
        return combine(
            eventsRepository.eventsWrapperStream,
            profileRepository.getActiveProfileStream(),
            calendarSettingsDataStore.isEventsDisplayed,
            calendarSettingsDataStore.calendarProfilesIds
        ) { calendarEvents, owner, isEventsDisplayed, profileIds ->
            if (!isEventsDisplayed) return@combine emptyList<Event>()

            Log.d(
                TAG, "start ${start.format("d MMM, HH:mm a")}, end = ${
                    end.format(
                        "d MMM, HH:mm a"
                    )
                }"
            )
            // The lambda passed to combine is a suspend function, so the JSON parsing and list
            // work can move to the IO dispatcher. The value returned from this block becomes the
            // emitted list.
            withContext(Dispatchers.IO) {
                Calendar.getInstance().timeInMillis
                val recurringEvents =
                    calendarEvents.filter { it.recurringMode != null }
                val nonRecurringEvents =
                    calendarEvents.filter { it.recurringMode == null }

                // Filter non-recurring events (Normal events)
                val filteredNonRecurringEntityList = nonRecurringEvents.filter {
                    // Together the four clauses keep any event that overlaps the window. For a
                    // window from 10 to 20, an event from 12 to 15 passes the first clause, and
                    // one from 5 to 25 passes the third.
                    start <= it.dateStart && it.dateStart <= end || // started within startRange, endRange
                            start <= it.dateEnd && it.dateEnd <= end || // ended within startRange, endRange
                            start <= it.dateEnd && it.dateStart <= start || // started before startRange and finished later than startRange
                            end <= it.dateEnd && it.dateStart <= end // started before endRange and finished later than endRange
                }
                // NOTE: make a list of Event type
                val normalEvents =
                    filteredNonRecurringEntityList
                        .map { entity ->
                            val networkEvent = GsonBuilder().create().fromJson(
                                entity.eventEntity,
                                NetworkEvent::class.java
                            )
                            // The active profile's id goes to the mapper here. Recurring rows
                            // below are mapped without it.
                            networkEventToEntityMapper.transform(owner.id, networkEvent!!)
                        }
                        .filter { !it.deleted }
                        .filter { isGoogleCalendarAuthorizedUseCase(it) }
                        .toMutableList()

                // Split events if one event spends several days
                // take all events lasting more than a day (86400000 ms)
                // except ones created using recurring event settings
                val multiDayEvents =
                    normalEvents.filter { it.recurringMode == null && it.dateEnd - it.dateStart > 86400000L }
                val splitMultidayEvents = mutableListOf<Event>()
                // An event of exactly 24 hours is not split, and neither is a 22:00 to 03:00
                // overnight event, since the test needs a duration above 86400000 ms. Removing by
                // id drops every normal event that shares the id.
                multiDayEvents.forEach { event ->

                    val dayEvents = mutableListOf<Event>()
                    var curDayStart = event.dateStart
                    while (curDayStart < event.dateEnd) {
                        // A piece ends at the event's own end once it reaches the end date.
                        // Otherwise it ends at endOfDay of the piece's start.
                        val curDayEnd =
                            if (isSameDate(curDayStart, event.dateEnd)) event.dateEnd
                            else endOfDay(curDayStart.toCalendar()).timeInMillis
                        dayEvents.add(event.copy(dateStart = curDayStart, dateEnd = curDayEnd))
                        // next day starts one second after the current day's end
                        curDayStart = curDayEnd + 1000
                    }
                    // remove current multiday event and add splitted events

                    normalEvents.removeIf { it.id == event.id }
                    // Titles are set on the copies, so the original event is left as it was. A
                    // three-day event yields titles ending "(1/3)", "(2/3)" and "(3/3)".
                    dayEvents.forEachIndexed { index, splittedEvent ->
                        splittedEvent.title =
                            "${event.title} (${index + 1}/${dayEvents.size})"
                        splittedEvent.multiday = true
                    }
                    splitMultidayEvents.addAll(dayEvents)
                }
                // split and add all events from the multiday
                normalEvents.addAll(splitMultidayEvents)

                // NOTE: Make a list of Event type
                // NOTE: entries that can't be parsed are skipped
                val recurringEventsMapped = recurringEvents
                    .mapNotNull {
                        val networkEvent: NetworkEvent? = GsonBuilder().create().fromJson(
                            it.eventEntity,
                            NetworkEvent::class.java
                        )
                        // A null parse result is dropped by mapNotNull, not passed to the mapper.
                        networkEvent?.let { networkEventToEntityMapper.transform(it) }
                    }.filter { !it.deleted }


                // Day splitting is not applied to the generator's output. That output is joined to
                // the normal events unchanged.
                val recurringEventsGenerated =
                    recurringEventGenerator.generate(start, end, recurringEventsMapped)
                Calendar.getInstance().timeInMillis
                val resultList = recurringEventsGenerated + normalEvents

                // Recurring events first meet the authorization check here. Normal events were
                // already checked once above.
                return@withContext filterEventsByProfilesUseCase(resultList, profileIds)
                    .filter { isGoogleCalendarAuthorizedUseCase(it) }

            }
        }
    }

}
