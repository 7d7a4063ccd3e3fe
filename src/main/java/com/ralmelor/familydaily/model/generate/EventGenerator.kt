/*
 * Builds Event models for the calendar. generateNew makes a default event that starts at the given
 * time, or at a rounded current time when none is given, and lasts the stored default duration.
 * Its only participant is the active profile, marked required and accepted. generateRandom fills
 * an event with LoremIpsum text, random colour and enum values, and every profile from the
 * repository. Both methods suspend while they read the default duration from the calendar settings
 * data store.
 */
package com.ralmelor.familydaily.model.generate

import com.crazylegend.datetime.currentCalendar
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.People
import com.ralmelor.familydaily.model.getCustomColorsList
import com.ralmelor.familydaily.model.defaultCustomColor
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.roundNextQuiet
import com.ralmelor.familydaily.presentation.main.ui.list.ProfileComparator
import com.ralmelor.familydaily.utils.randomId
import com.thedeanda.lorem.LoremIpsum
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class EventGenerator @Inject constructor(
    private val userPreferences: UserPreferences,
    private val profileRepository: ProfileRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    private val profileComparator: ProfileComparator
) : ModelGenerator<Event> {

    /**
     * Generate a new base event for given date
     */
    override suspend fun generateNew(starts: Long?): Event {
        // Fallback start from roundNextQuiet on the current calendar, used for both start and end
        // when starts is null.
        val roundedNow =
            currentCalendar.roundNextQuiet().timeInMillis
        val isAllDay = false
        // first() suspends until the data store emits, then takes that single value as the default
        // duration.
        val duration = calendarSettingsDataStore.defaultEventDuration.first()
        val startTime =
            starts ?: roundedNow
        // End is start plus the default duration, e.g. starts 1_000_000 with a 3_600_000 ms
        // duration gives 4_600_000.
        val ends = starts?.plus(duration.millis) ?: roundedNow.plus(duration.millis)
        // Must be non-null: the !! in the People entry throws NullPointerException when no profile
        // is active.
        val user = userPreferences.activeProfileId
        return Event(
            id = randomId(), dateStart = startTime, dateEnd = ends, allDay = isAllDay,
            createdBy = user,
            color = defaultCustomColor.hex,
            exPeoples = null,
            people = mutableListOf(
                People(
                    id = user!!,
                    state = EventState.REQUIRED,
                    response = EventResponse.ACCEPT,
                    exResponse = HashMap()

                )
            )
        )
    }

    /**
     * Produces a filled event for sample data, starting now, with random colour, reminder,
     * recurring mode and participant states.
     */
    suspend fun generateRandom(): Event {
        val duration = calendarSettingsDataStore.defaultEventDuration.first()

        // Start and end read the clock separately, so the span can exceed the duration by the
        // milliseconds between the calls.
        return Event(
            id = randomId(),
            // every known profile takes part with a random state and response
            people = profileRepository.getAll().map {
                People(
                    id = it.id,
                    state = EventState.values().random(),
                    response = EventResponse.values().random(),
                    exResponse = HashMap()
                )
            }.toMutableList(),
            recurringId = null,
            color = getCustomColorsList().random().hex,
            dateStart = System.currentTimeMillis(),
            dateEnd = System.currentTimeMillis().plus(duration.millis),
            allDay = false,
            deleted = false,
            notes =
            LoremIpsum.getInstance().getWords(1, 10),
            title = LoremIpsum.getInstance().getTitle(1, 5),
            location = LoremIpsum.getInstance().city,
            reminder = Reminder.values().random(),
            reminders = mutableListOf(Reminder.values().random()),
            createdBy = userPreferences.activeProfileId,
            isExternal = false,
            lastModDate = null,
            exPeoples = null,
            recurringMode = RecurringMode.values().random().value
        )
    }
}
