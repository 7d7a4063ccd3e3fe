/*
 * Defines the view model for the family day calendar view. It forwards every injected dependency
 * unchanged to BaseCalendarViewTypeViewModel and fixes the view type to
 * CalendarViewType.DAY_FAMILY. It adds no state, no methods and no startup work of its own, so all
 * behaviour comes from the base class.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view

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
class DayFamilyViewCalendarViewTypeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
     getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
    getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
    getCalendarListItemStreamUseCase: GetCalendarListItemStreamUseCase,
    getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
    getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
    calendarSettingsDataStore: CalendarSettingsDataStore,
    userPreferences: UserPreferences,
    getProfilesUseCase: GetProfilesUseCase

): BaseCalendarViewTypeViewModel(
    calendarViewType = CalendarViewType.DAY_FAMILY,
     savedStateHandle = savedStateHandle,
     getCalendarEventStreamUseCase = getCalendarEventStreamUseCase,
     getCalendarListStreamUseCase = getCalendarListStreamUseCase,
     getCalendarListItemStreamUseCase = getCalendarListItemStreamUseCase,
     getCalendarShoppingsStreamUseCase = getCalendarShoppingsStreamUseCase,
     getCalendarMealsStreamUseCase = getCalendarMealsStreamUseCase,
     calendarSettingsDataStore = calendarSettingsDataStore,
    userPreferences = userPreferences,
    getProfilesUseCase = getProfilesUseCase,
)
