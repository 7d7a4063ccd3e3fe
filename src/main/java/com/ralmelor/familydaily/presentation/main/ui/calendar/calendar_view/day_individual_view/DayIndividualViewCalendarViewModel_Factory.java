/*
 * Builds the individual day-view calendar view model from the same nine dependency types that the
 * family day-view factory uses. Construction, either directly or through create, only stores the
 * providers. get resolves all of them and hands the values to newInstance, which calls the view
 * model constructor, so every get call returns a new view model. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListItemStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayIndividualViewCalendarViewModel_Factory implements Factory<DayIndividualViewCalendarViewModel> {
  /**
   * The saved-state handle is fetched from its provider only when get runs, once for each view
   * model built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each calendar stream use case (events, lists, list items, shoppings and meals) is held as a
   * provider and is resolved only inside get.
   */
  private final Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider;

  private final Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider;

  private final Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider;

  private final Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider;

  /**
   * The settings store, the user preferences and the profiles use case follow the same rule: they
   * are stored unresolved and fetched on each get.
   */
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  /**
   * Only assigns the fields; no provider is called here and no argument is null-checked, so an
   * unusable provider fails later, inside get.
   */
  public DayIndividualViewCalendarViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCalendarEventStreamUseCaseProvider = getCalendarEventStreamUseCaseProvider;
    this.getCalendarListStreamUseCaseProvider = getCalendarListStreamUseCaseProvider;
    this.getCalendarListItemStreamUseCaseProvider = getCalendarListItemStreamUseCaseProvider;
    this.getCalendarShoppingsStreamUseCaseProvider = getCalendarShoppingsStreamUseCaseProvider;
    this.getCalendarMealsStreamUseCaseProvider = getCalendarMealsStreamUseCaseProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getProfilesUseCaseProvider = getProfilesUseCaseProvider;
  }

  /**
   * Calls get on all nine providers in field order on every invocation and builds a new view model
   * from the results; an exception from any provider stops construction.
   */
  @Override
  public DayIndividualViewCalendarViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getCalendarEventStreamUseCaseProvider.get(), getCalendarListStreamUseCaseProvider.get(), getCalendarListItemStreamUseCaseProvider.get(), getCalendarShoppingsStreamUseCaseProvider.get(), getCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get(), userPreferencesProvider.get(), getProfilesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers must be passed in the same order as the
   * constructor's parameters.
   */
  public static DayIndividualViewCalendarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider) {
    return new DayIndividualViewCalendarViewModel_Factory(savedStateHandleProvider, getCalendarEventStreamUseCaseProvider, getCalendarListStreamUseCaseProvider, getCalendarListItemStreamUseCaseProvider, getCalendarShoppingsStreamUseCaseProvider, getCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider, userPreferencesProvider, getProfilesUseCaseProvider);
  }

  /**
   * Passes already-resolved dependencies straight to the view model constructor. Keep this
   * parameter list in step with that constructor; a change there also needs matching edits to get,
   * create and the fields.
   */
  public static DayIndividualViewCalendarViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCalendarEventStreamUseCase getCalendarEventStreamUseCase,
      GetCalendarListStreamUseCase getCalendarListStreamUseCase,
      GetCalendarListItemStreamUseCase getCalendarListItemStreamUseCase,
      GetCalendarShoppingsStreamUseCase getCalendarShoppingsStreamUseCase,
      GetCalendarMealsStreamUseCase getCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore, UserPreferences userPreferences,
      GetProfilesUseCase getProfilesUseCase) {
    return new DayIndividualViewCalendarViewModel(savedStateHandle, getCalendarEventStreamUseCase, getCalendarListStreamUseCase, getCalendarListItemStreamUseCase, getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase, calendarSettingsDataStore, userPreferences, getProfilesUseCase);
  }
}
