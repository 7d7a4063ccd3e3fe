/*
 * Builds AllEventsTodayViewModel instances for Dagger from six providers. The constructor only
 * stores them. get() resolves each provider once per call and passes the results to newInstance,
 * which calls the view model's constructor. create() is the static way to build the factory.
 * Unlike the month view model's factory, it takes no UserPreferences. Each get() call asks every
 * provider again, so sharing of dependencies between view models depends on the providers'
 * scoping.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllEventsTodayViewModel_Factory implements Factory<AllEventsTodayViewModel> {
  /**
   * Held as providers so that nothing is resolved until a view model is actually requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider;

  private final Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider;

  private final Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider;

  private final Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  public AllEventsTodayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    // No null checks are made; a null provider only surfaces as a NullPointerException on the
    // first get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCalendarEventStreamUseCaseProvider = getCalendarEventStreamUseCaseProvider;
    this.getCalendarListStreamUseCaseProvider = getCalendarListStreamUseCaseProvider;
    this.getCalendarShoppingsStreamUseCaseProvider = getCalendarShoppingsStreamUseCaseProvider;
    this.getCalendarMealsStreamUseCaseProvider = getCalendarMealsStreamUseCaseProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public AllEventsTodayViewModel get() {
    // Arguments are evaluated left to right, so the saved state handle is fetched first and the
    // settings data store last; an exception from any provider stops creation before the
    // constructor runs.
    return newInstance(savedStateHandleProvider.get(), getCalendarEventStreamUseCaseProvider.get(), getCalendarListStreamUseCaseProvider.get(), getCalendarShoppingsStreamUseCaseProvider.get(), getCalendarMealsStreamUseCaseProvider.get(), calendarSettingsDataStoreProvider.get());
  }

  /**
   * Each call makes a fresh factory; nothing is cached, and the parameters follow the
   * constructor's order.
   */
  public static AllEventsTodayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCalendarEventStreamUseCase> getCalendarEventStreamUseCaseProvider,
      Provider<GetCalendarListStreamUseCase> getCalendarListStreamUseCaseProvider,
      Provider<GetCalendarShoppingsStreamUseCase> getCalendarShoppingsStreamUseCaseProvider,
      Provider<GetCalendarMealsStreamUseCase> getCalendarMealsStreamUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new AllEventsTodayViewModel_Factory(savedStateHandleProvider, getCalendarEventStreamUseCaseProvider, getCalendarListStreamUseCaseProvider, getCalendarShoppingsStreamUseCaseProvider, getCalendarMealsStreamUseCaseProvider, calendarSettingsDataStoreProvider);
  }

  /**
   * Creates the view model straight from resolved values; because get() depends on it, the view
   * model's constructor, this signature, get() and the fields must change together.
   */
  public static AllEventsTodayViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCalendarEventStreamUseCase getCalendarEventStreamUseCase,
      GetCalendarListStreamUseCase getCalendarListStreamUseCase,
      GetCalendarShoppingsStreamUseCase getCalendarShoppingsStreamUseCase,
      GetCalendarMealsStreamUseCase getCalendarMealsStreamUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore) {
    return new AllEventsTodayViewModel(savedStateHandle, getCalendarEventStreamUseCase, getCalendarListStreamUseCase, getCalendarShoppingsStreamUseCase, getCalendarMealsStreamUseCase, calendarSettingsDataStore);
  }
}
