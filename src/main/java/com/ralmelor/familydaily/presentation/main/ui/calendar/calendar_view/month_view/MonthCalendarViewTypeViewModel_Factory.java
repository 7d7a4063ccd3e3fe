/*
 * Builds MonthCalendarViewTypeViewModel instances for Dagger from seven providers. The constructor
 * only stores the providers. get() pulls one value from each provider and hands all seven to
 * newInstance, which calls the view model's constructor. create() is a static way to build the
 * factory. No state is kept besides the final provider references, and each get() asks every
 * provider again, so whether two view models share a dependency depends on how that provider is
 * scoped, not on this class.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthCalendarViewTypeViewModel_Factory implements Factory<MonthCalendarViewTypeViewModel> {
  /**
   * Providers are kept rather than resolved values, so nothing is created until get() runs; this
   * lets the factory be built before its dependencies exist.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider;

  private final Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider;

  private final Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MonthCalendarViewTypeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Providers are stored without null checks, so a null provider fails with a
    // NullPointerException only when get() is first called, not here.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCalendarEventStreamUseCaseProvider = getCalendarEventStreamUseCaseProvider;
    this.getCalendarListStreamUseCaseProvider = getCalendarListStreamUseCaseProvider;
    this.getCalendarShoppingsStreamUseCaseProvider = getCalendarShoppingsStreamUseCaseProvider;
    this.getCalendarMealsStreamUseCaseProvider = getCalendarMealsStreamUseCaseProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MonthCalendarViewTypeViewModel get() {
    // Java evaluates arguments left to right, so providers are called in constructor order, from
    // the saved state handle to user preferences; if any provider throws, the view model
    // constructor never runs and no partial instance exists.
    return newInstance(savedStateHandleProvider.get(), getCalendarEventStreamUseCaseProvider.get(), getCalendarListStreamUseCaseProvider.get(), getCalendarShoppingsStreamUseCaseProvider.get(), getCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, so two calls give two independent
   * factories that share only the providers passed in; the parameter order matches the
   * constructor's.
   */
  public static MonthCalendarViewTypeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MonthCalendarViewTypeViewModel_Factory(savedStateHandleProvider, getCalendarEventStreamUseCaseProvider, getCalendarListStreamUseCaseProvider, getCalendarShoppingsStreamUseCaseProvider, getCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider, userPreferencesProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved; get() also routes through
   * here, so a change to the view model's constructor signature must be mirrored in this method,
   * in get(), in the fields and in both constructors' parameter lists.
   */
  public static MonthCalendarViewTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCalendarEventStreamUseCase getCalendarEventStreamUseCase,
      GetCalendarListStreamUseCase getCalendarListStreamUseCase,
      GetCalendarShoppingsStreamUseCase getCalendarShoppingsStreamUseCase,
      GetCalendarMealsStreamUseCase getCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore, UserPreferences userPreferences) {
    return new MonthCalendarViewTypeViewModel(savedStateHandle, getCalendarEventStreamUseCase, getCalendarListStreamUseCase, getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase, calendarSettingsDataStore, userPreferences);
  }
}
