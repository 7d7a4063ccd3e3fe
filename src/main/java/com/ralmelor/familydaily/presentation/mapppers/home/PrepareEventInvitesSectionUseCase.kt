/*
 * Builds the home screen's section of pending event invites for the active profile over a one-day
 * window starting at the given time. Stored events are split into one-off and recurring ones, and
 * each stored JSON entity is parsed into a NetworkEvent and mapped to an entity with the current
 * profile's id. Deleted events and those failing the Google Calendar authorization check are
 * dropped. Recurring series are expanded into occurrences inside the window and merged with the
 * one-off events. The merged list is kept only where the active profile has not yet answered, then
 * filtered by profile, sorted by start and mapped to UI.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.util.Log
import com.crazylegend.common.TAG
import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.remote.family_daily.mappers.event.NetworkEventToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterEventsByProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.RecurringEventsGenerator
import com.ralmelor.familydaily.domain.use_cases.google_calendar.IsGoogleCalendarAuthorizedUseCase
import com.ralmelor.familydaily.ext.isNone
import com.ralmelor.familydaily.ext.isNotDecline
import com.ralmelor.familydaily.ui.model.home.HorizontalEventInvitesUi
import javax.inject.Inject

class PrepareEventInvitesSectionUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val recurringEventsGenerator: RecurringEventsGenerator,
    private val networkEventToEntityMapper: NetworkEventToEntityMapper,
    private val profileRepository: ProfileRepository,
    private val eventInviteUiMapper: EventInviteUiMapper,
    private val isGoogleCalendarAuthorizedUseCase: IsGoogleCalendarAuthorizedUseCase,
    private val filterEventsByProfilesUseCase: FilterEventsByProfilesUseCase
) {

    suspend operator fun invoke(
        profileTabId: String?, events: List<EventWrapper>, timeInMillis: Long
    ): HorizontalEventInvitesUi? {
        // Only the active profile's own tab gets a section, and the "all" tab yields null even
        // when it matches the active id.
        if (profileTabId != userPreferences.activeProfileId || profileTabId == "all") {
            return null
        }
        val currentProfile = profileRepository.getMyProfileProfile()
        // one day after the given time
        val tomorrowDate = timeInMillis + 86400000

        // Recurring events skip the window check here because their occurrences are generated for
        // the window later.
        val recurringEvents = events.filter { it.recurringMode != null }
        // non-recurring events overlapping the [timeInMillis, tomorrowDate] window
        val events = events.filter { it.recurringMode == null }
            .filter { it.dateStart in timeInMillis..tomorrowDate || it.dateEnd in timeInMillis..tomorrowDate || it.dateEnd >= timeInMillis && it.dateStart <= timeInMillis || it.dateEnd >= tomorrowDate && it.dateStart <= tomorrowDate }
        // A new Gson instance parses each entity, and the mapper receives the current profile id,
        // which is null when no profile is returned.
        val wrappedEvents =
            events.map { GsonBuilder().create().fromJson(it.eventEntity, NetworkEvent::class.java) }
                .map { networkEventToEntityMapper.transform(currentProfile?.id, it) }
                .filter { !it.deleted }
                .filter { isGoogleCalendarAuthorizedUseCase(it) }

        // A series is kept only if the active profile's response at the series start is none,
        // before any occurrences are generated.
        val transformedRecurringEvents =
            recurringEvents.map { Log.d(TAG, it.eventEntity); it }
                .map {
                    val result =
                        GsonBuilder().create().fromJson(it.eventEntity, NetworkEvent::class.java)
                    return@map result
                }
                // entries that fail to parse are skipped
                .mapNotNull { it?.let { event -> networkEventToEntityMapper.transform(currentProfile?.id, event) } }
                .filter { !it.deleted }
                .filter { event ->
                    event.people.firstOrNull { it.id == userPreferences.activeProfileId }
                        ?.getResponseForDate(event.dateStart)?.isNone() == true
                }

        // Each occurrence or one-off event must have no response at its own start and no decline
        // at timeInMillis. For example, an occurrence at 09:00 with no answer passes both checks.
        return eventInviteUiMapper.transform(
            filterEventsByProfilesUseCase(
                (recurringEventsGenerator.generate(
                    timeInMillis, tomorrowDate, transformedRecurringEvents
                ) + wrappedEvents)
                    .filter { event ->
                        event.people.firstOrNull { it.id == userPreferences.activeProfileId }
                            ?.getResponseForDate(event.dateStart)
                            ?.isNone() == true
                    }
                    .filter { event ->
                        event.people.firstOrNull { it.id == userPreferences.activeProfileId }
                            ?.getResponseForDate(timeInMillis)
                            ?.isNotDecline() == true
                    }, listOf(userPreferences.activeProfileId!!)
            ).filter { isGoogleCalendarAuthorizedUseCase(it) }.sortedBy { it.dateStart }
        ).let {
            // An empty list still produces a non-null section object.
            HorizontalEventInvitesUi(it)
        }
    }
}
