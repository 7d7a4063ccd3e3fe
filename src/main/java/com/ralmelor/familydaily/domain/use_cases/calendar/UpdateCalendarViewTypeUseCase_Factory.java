/*
 * Supplies UpdateCalendarViewTypeUseCase objects backed by CalendarSettingsDataStore. The factory
 * holds only the store provider. Each get call resolves the store and passes it to newInstance,
 * which returns a new use case.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateCalendarViewTypeUseCase_Factory implements Factory<UpdateCalendarViewTypeUseCase> {
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  public UpdateCalendarViewTypeUseCase_Factory(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public UpdateCalendarViewTypeUseCase get() {
    // The store is looked up on every call rather than once at construction, so the provider's
    // binding controls whether instances share it.
    return newInstance(calendarSettingsDataStoreProvider.get());
  }

  public static UpdateCalendarViewTypeUseCase_Factory create(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new UpdateCalendarViewTypeUseCase_Factory(calendarSettingsDataStoreProvider);
  }

  public static UpdateCalendarViewTypeUseCase newInstance(
      CalendarSettingsDataStore calendarSettingsDataStore) {
    return new UpdateCalendarViewTypeUseCase(calendarSettingsDataStore);
  }
}
