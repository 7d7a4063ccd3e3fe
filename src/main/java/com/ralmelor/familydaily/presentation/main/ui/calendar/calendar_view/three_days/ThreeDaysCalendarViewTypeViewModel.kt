/*
 * Three-day calendar view model: Hilt injects every dependency, and the class passes each one,
 * together with CalendarViewType.THREE_DAYS, straight to BaseCalendarViewTypeViewModel. It
 * declares no members of its own, so all of its streams, state and behavior come from that base
 * class.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days

import androidx.lifecycle.SavedStateHandle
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

@HiltViewModel
class ThreeDaysCalendarViewTypeViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
        getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
        getCalendarListItemStreamUseCase: GetCalendarListItemStreamUseCase,
        getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
        getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
        calendarSettingsDataStore: CalendarSettingsDataStore,
        userPreferences: UserPreferences,
        getProfilesUseCase: GetProfilesUseCase
) : BaseCalendarViewTypeViewModel(
        CalendarViewType.THREE_DAYS,
        savedStateHandle,
        getCalendarEventStreamUseCase,
        getCalendarListStreamUseCase,
        getCalendarListItemStreamUseCase,
        getCalendarShoppingsStreamUseCase,
        getCalendarMealsStreamUseCase,
        calendarSettingsDataStore,
        userPreferences,
        getProfilesUseCase,
)
