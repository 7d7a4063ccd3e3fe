/*
 * Chooses how an event is drawn from the attendees' responses on its start date.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.calendar.google_calendar.EventStyle
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.ext.eventStyle
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.findById
import javax.inject.Inject

class EventStyleHelper @Inject constructor(private val userPreferences: UserPreferences) {

    fun getEventStyle(event: Event, calendarProfilesIds: List<String>): EventStyle {
        // Only when the active profile is among the calendar's profiles is its own response used;
        // a null active id never matches, so the !! below is reached only with a non-null id.
        val isThisProfileMainProfile = calendarProfilesIds.contains(userPreferences.activeProfileId)
        return if (isThisProfileMainProfile) {
            event.people.findById(userPreferences.activeProfileId!!)
                ?.getResponseForDate(event.dateStart)?.eventStyle ?: EventStyle.BORDER
        } else {
            // Duplicates collapse here: two attendees with the same response give a one-element
            // set and that response's style, while any mismatch gives DIAGONAL_LINES.
            val set = event.people.map { it.getResponseForDate(event.dateStart) }.toSet()
            when {
                set.isEmpty() -> EventStyle.BORDER
                set.size == 1 -> set.first().eventStyle
                else -> EventStyle.DIAGONAL_LINES
            }
        }
    }
}
