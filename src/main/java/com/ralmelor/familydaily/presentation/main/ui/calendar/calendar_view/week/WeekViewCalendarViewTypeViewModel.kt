/*
 * Provides a week-mode calendar view model by passing CalendarViewType.WEEK and every constructor
 * dependency unchanged to BaseCalendarViewTypeViewModel, and adds no state or methods of its own.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week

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
class WeekViewCalendarViewTypeViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
	getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
	getCalendarListItemStreamUseCase: GetCalendarListItemStreamUseCase,
	getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
	getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
	calendarSettingsDataStore: CalendarSettingsDataStore,
	userPreferences: UserPreferences,
	getProfilesUseCase: GetProfilesUseCase,
): BaseCalendarViewTypeViewModel(
	calendarViewType = CalendarViewType.WEEK,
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
