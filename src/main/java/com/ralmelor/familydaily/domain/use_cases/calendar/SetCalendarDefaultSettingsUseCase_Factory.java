/*
 * Builds SetCalendarDefaultSettingsUseCase objects from a CoroutineScope provider and a
 * CalendarSettingsDataStore provider. The constructor and create only keep the providers. Each get
 * call resolves both and passes them to newInstance, so a new use case is built per call.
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
public final class SetCalendarDefaultSettingsUseCase_Factory implements Factory<SetCalendarDefaultSettingsUseCase> {
  // Unlike the profile-selection factory, the scope comes first here, and get and newInstance keep
  // that order to match the use case constructor.
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  public SetCalendarDefaultSettingsUseCase_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public SetCalendarDefaultSettingsUseCase get() {
    // The scope provider is resolved before the data store provider, because Java evaluates
    // arguments left to right.
    return newInstance(externalScopeProvider.get(), calendarSettingsDataStoreProvider.get());
  }

  public static SetCalendarDefaultSettingsUseCase_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new SetCalendarDefaultSettingsUseCase_Factory(externalScopeProvider, calendarSettingsDataStoreProvider);
  }

  public static SetCalendarDefaultSettingsUseCase newInstance(CoroutineScope externalScope,
      CalendarSettingsDataStore calendarSettingsDataStore) {
    return new SetCalendarDefaultSettingsUseCase(externalScope, calendarSettingsDataStore);
  }
}
