/*
 * Event state is either Empty or Events, a map that holds at most one EventInfo per LocalDate.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import java.util.HashMap
import org.joda.time.LocalDate

sealed interface EventsUiState {
    object Empty : EventsUiState
    data class Events(
        val events: HashMap<LocalDate, EventInfo> = HashMap()
    ) : EventsUiState
}
