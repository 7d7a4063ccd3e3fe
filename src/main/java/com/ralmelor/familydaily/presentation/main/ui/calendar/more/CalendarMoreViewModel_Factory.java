/*
 * Builds CalendarMoreViewModel instances from four providers held by the factory. get() resolves
 * each provider in constructor order and passes the results to newInstance. newInstance calls the
 * view model's constructor directly. Nothing is cached, so each get() produces a new view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewsUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider of CalendarMoreViewModel for injection code. The fields mirror the
 * constructor's four parameters in order.
 */
public final class CalendarMoreViewModel_Factory implements Factory<CalendarMoreViewModel> {
  private final Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider;

  private final Provider<GetCalendarViewsUseCase> getCalendarViewsUseCaseProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider;

  public CalendarMoreViewModel_Factory(
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<GetCalendarViewsUseCase> getCalendarViewsUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider) {
    this.getAssigneesStreamUseCaseProvider = getAssigneesStreamUseCaseProvider;
    this.getCalendarViewsUseCaseProvider = getCalendarViewsUseCaseProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.selectCalendarProfileUseCaseProvider = selectCalendarProfileUseCaseProvider;
  }

  @Override
  public CalendarMoreViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being asked. Whether the data store or the use cases are shared between view models
    // depends on their own bindings.
    return newInstance(getAssigneesStreamUseCaseProvider.get(), getCalendarViewsUseCaseProvider.get(), calendarSettingsDataStoreProvider.get(), selectCalendarProfileUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor, so every call returns a fresh factory holding the given
   * providers.
   */
  public static CalendarMoreViewModel_Factory create(
      Provider<GetAssigneesStreamUseCase> getAssigneesStreamUseCaseProvider,
      Provider<GetCalendarViewsUseCase> getCalendarViewsUseCaseProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<SelectCalendarProfileUseCase> selectCalendarProfileUseCaseProvider) {
    return new CalendarMoreViewModel_Factory(getAssigneesStreamUseCaseProvider, getCalendarViewsUseCaseProvider, calendarSettingsDataStoreProvider, selectCalendarProfileUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Its parameter order must match the CalendarMoreViewModel constructor.
   */
  public static CalendarMoreViewModel newInstance(
      GetAssigneesStreamUseCase getAssigneesStreamUseCase,
      GetCalendarViewsUseCase getCalendarViewsUseCase,
      CalendarSettingsDataStore calendarSettingsDataStore,
      SelectCalendarProfileUseCase selectCalendarProfileUseCase) {
    return new CalendarMoreViewModel(getAssigneesStreamUseCase, getCalendarViewsUseCase, calendarSettingsDataStore, selectCalendarProfileUseCase);
  }
}
