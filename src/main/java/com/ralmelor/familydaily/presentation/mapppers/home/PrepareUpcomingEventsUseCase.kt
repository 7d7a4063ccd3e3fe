/*
 * Builds the events shown for a one-day window that begins at start. Stored wrappers are split by
 * recurringMode. Non-recurring ones that overlap the window are parsed from JSON, mapped, stripped
 * of deleted and unauthorized entries, and pinned to the window's day if they span several days.
 * Recurring ones are parsed and expanded over the same window by the generator. The two sets are
 * merged, narrowed to the selected profile tab unless it is "all", and checked for authorization
 * once more.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.util.Log
import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.daysBetween
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.event.NetworkEventToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterEventsByProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.RecurringEventsGenerator
import com.ralmelor.familydaily.domain.use_cases.google_calendar.IsGoogleCalendarAuthorizedUseCase
import com.ralmelor.familydaily.ext.getHourOfDay
import com.ralmelor.familydaily.ext.getMinute
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.utils.time.format
import java.util.Calendar
import javax.inject.Inject

class PrepareUpcomingEventsUseCase @Inject constructor(
    private val networkEventToEntityMapper: NetworkEventToEntityMapper,
    private val profileRepository: ProfileRepository,
    private val isGoogleCalendarAuthorizedUseCase: IsGoogleCalendarAuthorizedUseCase,
    private val recurringEventGenerator: RecurringEventsGenerator,
    private val filterEventsByProfilesUseCase: FilterEventsByProfilesUseCase
) {
    suspend operator fun invoke(
        profileTabId: String,
        events: List<EventWrapper>,
        start: Long
    ): List<Event> {
        // one day in milliseconds
        val end = start + 86400000
        // Read only to log elapsed time further down.
        val now = Calendar.getInstance().timeInMillis

        val recurringEventsEntity = events.filter { it.recurringMode != null }
        val profile = profileRepository.getMyProfileProfile()

        val nonRecurringEvents = events.filter { it.recurringMode == null }

        // Keeps an event that starts in the window, ends in it, runs across start, or runs across
        // end. An event from 22:00 the day before to 09:00 on the window's day passes through the
        // second test.
        val eventsBetween = nonRecurringEvents.filter {
            (start <= it.dateStart && it.dateStart <= end) ||
                (start <= it.dateEnd && it.dateEnd <= end) ||
                (start <= it.dateEnd && it.dateStart <= start) ||
                (end <= it.dateEnd && it.dateStart <= end)
        }.map {
            // The stored JSON string is decoded into a NetworkEvent, and the current profile's id
            // goes to the mapper with it.
            val json = GsonBuilder().create().fromJson(it.eventEntity, NetworkEvent::class.java)
            networkEventToEntityMapper.transform(profile?.id, json)
        }.filter { !it.deleted }

        // Only non-recurring events pass through here; recurring ones are checked in the final
        // filter.
        val authorizedEventsBetween = eventsBetween.filter { isGoogleCalendarAuthorizedUseCase(it) }
        val dayAlignedEventsBetween = authorizedEventsBetween.map { eventEntity ->
            if (daysBetween(eventEntity.dateEnd, eventEntity.dateStart) > 1) {
                eventEntity.copy(
                    dateStart = start.toCalendar().apply {
                        set(Calendar.HOUR_OF_DAY, eventEntity.dateStart.getHourOfDay())
                        set(Calendar.MINUTE, eventEntity.dateStart.getMinute())
                    }.timeInMillis,
                    dateEnd = start.toCalendar().apply {
                        set(Calendar.HOUR_OF_DAY, eventEntity.dateEnd.getHourOfDay())
                        set(Calendar.MINUTE, eventEntity.dateEnd.getMinute())
                    }.timeInMillis
                )
            } else {
                eventEntity
            }
        }

        val eventsRecurring = recurringEventsEntity.map {
            val json = GsonBuilder().create().fromJson(it.eventEntity, NetworkEvent::class.java)
            // A null parse result gives null here, and filterNotNull removes it before the deleted
            // check.
            json?.let { json ->
                networkEventToEntityMapper.transform(profile?.id, json)
            }
        }.filterNotNull().filter { !it.deleted }

        // Occurrences are generated within the same [start, end] window used for the non-recurring
        // events.
        val genRecurring = recurringEventGenerator.generate(start, end, eventsRecurring)

        val time = Calendar.getInstance().timeInMillis
        Log.d("Converting", "g ${time - now}")
        val allEvents = genRecurring + dayAlignedEventsBetween
        allEvents.forEach {
            Log.d(
                "GetCalendarEventStreamUseCase1",
                "${it.dateStart.format("d MMM, HH:mm a")} ${it.title} ${it.recurringMode} ${it.dateStart}"
            )
        }

        // The "all" tab skips profile filtering; any other value is passed as the single profile
        // id to match.
        val eventsFilteredByMembers = if (profileTabId == "all") {
            allEvents
        } else {
            filterEventsByProfilesUseCase(allEvents, listOf(profileTabId))
        }
        // This second authorization pass also covers the generated recurring occurrences, which
        // the earlier filter never saw.
        return eventsFilteredByMembers.filter { isGoogleCalendarAuthorizedUseCase(it) }
    }
}
