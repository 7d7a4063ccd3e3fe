/*
 * Builds SelectCalendarProfileUseCase objects from two providers, one for
 * CalendarSettingsDataStore and one for a CoroutineScope. The constructor and create only store
 * the providers. Each get call resolves both once and forwards the results to newInstance, which
 * constructs the use case.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectCalendarProfileUseCase_Factory implements Factory<SelectCalendarProfileUseCase> {
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  // Scope handed to the use case as externalScope; its lifetime is set by whatever binds this
  // provider, not by the factory.
  private final Provider<CoroutineScope> externalScopeProvider;

  public SelectCalendarProfileUseCase_Factory(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public SelectCalendarProfileUseCase get() {
    // Java evaluates arguments left to right, so the data store provider is queried before the
    // scope provider on every call.
    return newInstance(calendarSettingsDataStoreProvider.get(), externalScopeProvider.get());
  }

  public static SelectCalendarProfileUseCase_Factory create(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SelectCalendarProfileUseCase_Factory(calendarSettingsDataStoreProvider, externalScopeProvider);
  }

  public static SelectCalendarProfileUseCase newInstance(
      CalendarSettingsDataStore calendarSettingsDataStore, CoroutineScope externalScope) {
    return new SelectCalendarProfileUseCase(calendarSettingsDataStore, externalScope);
  }
}
