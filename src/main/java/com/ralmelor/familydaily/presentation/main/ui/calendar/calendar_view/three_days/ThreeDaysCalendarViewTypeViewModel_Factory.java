/*
 * Builds ThreeDaysCalendarViewTypeViewModel objects for Dagger's Factory contract by keeping one
 * Provider for each constructor dependency. The create method wraps the nine providers in a
 * factory. Each get call then pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. The only state is the final provider references, so
 * every get call makes a new view model. Whether its dependencies are also new depends on the
 * providers passed in.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days;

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

public final class ThreeDaysCalendarViewTypeViewModel_Factory implements Factory<ThreeDaysCalendarViewTypeViewModel> {
  /**
   * The nine provider fields match the view model constructor parameters one to one and in the
   * same order. Adding a constructor parameter means adding a field here, a parameter to both the
   * constructor and create, and an argument in both get and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider;

  private final Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider;

  private final Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider;

  private final Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   * Nothing is null-checked here, so a null provider fails only at the first get.
   */
  public ThreeDaysCalendarViewTypeViewModel_Factory(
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

  @Override
  public ThreeDaysCalendarViewTypeViewModel get() {
    // Java evaluates arguments left to right, so each provider's get runs in constructor order. If
    // any provider throws, no view model is built and the exception reaches the caller. The
    // SavedStateHandle is whatever its provider returns for this call.
    return newInstance(savedStateHandleProvider.get(), getCalendarEventStreamUseCaseProvider.get(), getCalendarListStreamUseCaseProvider.get(), getCalendarListItemStreamUseCaseProvider.get(), getCalendarShoppingsStreamUseCaseProvider.get(), getCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get(), userPreferencesProvider.get(), getProfilesUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor: it forwards the same nine providers in the same
   * order.
   */
  public static ThreeDaysCalendarViewTypeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarListItemStreamUseCase> getCalendarListItemStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider) {
    return new ThreeDaysCalendarViewTypeViewModel_Factory(savedStateHandleProvider, getCalendarEventStreamUseCaseProvider, getCalendarListStreamUseCaseProvider, getCalendarListItemStreamUseCaseProvider, getCalendarShoppingsStreamUseCaseProvider, getCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider, userPreferencesProvider, getProfilesUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the view model without
   * providers. Arguments go straight to the constructor, so their order here must match the
   * constructor's parameter order.
   */
  public static ThreeDaysCalendarViewTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCalendarEventStreamUseCase getCalendarEventStreamUseCase,
      GetCalendarListStreamUseCase getCalendarListStreamUseCase,
      GetCalendarListItemStreamUseCase getCalendarListItemStreamUseCase,
      GetCalendarShoppingsStreamUseCase getCalendarShoppingsStreamUseCase,
      GetCalendarMealsStreamUseCase getCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore, UserPreferences userPreferences,
      GetProfilesUseCase getProfilesUseCase) {
    return new ThreeDaysCalendarViewTypeViewModel(savedStateHandle, getCalendarEventStreamUseCase, getCalendarListStreamUseCase, getCalendarListItemStreamUseCase, getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase, calendarSettingsDataStore, userPreferences, getProfilesUseCase);
  }
}
