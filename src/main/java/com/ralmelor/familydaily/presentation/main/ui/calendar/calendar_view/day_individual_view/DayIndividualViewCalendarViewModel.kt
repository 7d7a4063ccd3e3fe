/*
 * Defines the view model for the individual day calendar view, with the view type fixed to
 * CalendarViewType.DAY_INDIVIDUAL. Every injected dependency goes unchanged to
 * BaseCalendarViewTypeViewModel. It also exposes the number of profiles as a StateFlow, which an
 * init coroutine fills by calling getProfilesUseCase a single time. This class never refreshes
 * that count afterwards.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListItemStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.presentation.main.ui.calendar.BaseCalendarViewTypeViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DayIndividualViewCalendarViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
    getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
    getCalendarListItemStreamUseCase: GetCalendarListItemStreamUseCase,
    getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
    getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
    calendarSettingsDataStore: CalendarSettingsDataStore,
    userPreferences: UserPreferences,
    getProfilesUseCase: GetProfilesUseCase
): BaseCalendarViewTypeViewModel(calendarViewType = CalendarViewType.DAY_INDIVIDUAL, savedStateHandle = savedStateHandle, getCalendarEventStreamUseCase = getCalendarEventStreamUseCase, getCalendarListStreamUseCase = getCalendarListStreamUseCase, getCalendarListItemStreamUseCase = getCalendarListItemStreamUseCase, getCalendarShoppingsStreamUseCase = getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase = getCalendarMealsStreamUseCase, calendarSettingsDataStore = calendarSettingsDataStore, userPreferences = userPreferences, getProfilesUseCase = getProfilesUseCase) {

    /**
     * Starts at 1 so collectors have a value before the profile load finishes. It drops to 0 if
     * the use case returns an empty list.
     */
    private val _profilesCountState = MutableStateFlow(1)
    /**
     * Read-only view of the count, so only this class can change it.
     */
    val profilesCountState: StateFlow<Int> = _profilesCountState.asStateFlow()

    init {
        // The coroutine runs in viewModelScope and is cancelled when the view model is cleared. If
        // that happens before invoke returns, the count stays at its initial 1.
        viewModelScope.launch {
            // The same use case instance passed to the base class is called here. Because the call
            // runs inside the coroutine, construction does not wait for it.
            val profiles = getProfilesUseCase.invoke()
            // The lambda ignores the previous value, so this acts as a plain assignment: three
            // profiles give 3. StateFlow skips equal values, so with exactly one profile
            // collectors receive no new emission.
            _profilesCountState.update { profiles.size }
        }
    }
}
