/*
 * Builds the family day-view calendar view model from nine dependencies. The constructor and the
 * static create method only store one Provider per dependency, and nothing is resolved at that
 * point. get asks every provider for a value and passes the values, in a fixed order, to
 * newInstance, which calls the view model constructor. Each get call therefore builds a new view
 * model. newInstance can also be called directly when the caller already holds the dependency
 * objects.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view;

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

public final class DayFamilyViewCalendarViewTypeViewModel_Factory implements Factory<DayFamilyViewCalendarViewTypeViewModel> {
  /**
   * Supplies the saved-state handle; it is read only inside get, so a handle is fetched each time
   * a view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The event, list, list-item, shopping and meal stream use cases each stay behind an unresolved
   * provider until get runs.
   */
  private final Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider;

  private final Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider;

  private final Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider;

  private final Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider;

  /**
   * The settings store, the user preferences and the profiles use case are resolved in the same
   * lazy way as the stream use cases above.
   */
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a problem with any
   * dependency only shows up when get runs.
   */
  public DayFamilyViewCalendarViewTypeViewModel_Factory(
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
   * Calls every provider on each call, left to right in field order, and then builds a new view
   * model; if any provider throws, no view model is created.
   */
  @Override
  public DayFamilyViewCalendarViewTypeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getCalendarEventStreamUseCaseProvider.get(), getCalendarListStreamUseCaseProvider.get(), getCalendarListItemStreamUseCaseProvider.get(), getCalendarShoppingsStreamUseCaseProvider.get(), getCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get(), userPreferencesProvider.get(), getProfilesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; its argument order must mirror the constructor's
   * parameter list exactly.
   */
  public static DayFamilyViewCalendarViewTypeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider) {
    return new DayFamilyViewCalendarViewTypeViewModel_Factory(savedStateHandleProvider, getCalendarEventStreamUseCaseProvider, getCalendarListStreamUseCaseProvider, getCalendarListItemStreamUseCaseProvider, getCalendarShoppingsStreamUseCaseProvider, getCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider, userPreferencesProvider, getProfilesUseCaseProvider);
  }

  /**
   * Calls the view model constructor with dependencies that are already resolved. Its parameter
   * order must match that constructor, so adding or reordering a constructor parameter means
   * updating this method, get, create and the fields together.
   */
  public static DayFamilyViewCalendarViewTypeViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetCalendarEventStreamUseCase getCalendarEventStreamUseCase,
      GetCalendarListStreamUseCase getCalendarListStreamUseCase,
      GetCalendarListItemStreamUseCase getCalendarListItemStreamUseCase,
      GetCalendarShoppingsStreamUseCase getCalendarShoppingsStreamUseCase,
      GetCalendarMealsStreamUseCase getCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore, UserPreferences userPreferences,
      GetProfilesUseCase getProfilesUseCase) {
    return new DayFamilyViewCalendarViewTypeViewModel(savedStateHandle, getCalendarEventStreamUseCase, getCalendarListStreamUseCase, getCalendarListItemStreamUseCase, getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase, calendarSettingsDataStore, userPreferences, getProfilesUseCase);
  }
}
