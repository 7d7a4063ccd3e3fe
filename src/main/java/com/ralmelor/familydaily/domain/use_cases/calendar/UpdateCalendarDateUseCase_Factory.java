/*
 * Supplies UpdateCalendarDateUseCase objects backed by CalendarSettingsDataStore. create wraps a
 * provider of the store. get resolves the store and hands it to newInstance, which produces a new
 * use case each time.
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
public final class UpdateCalendarDateUseCase_Factory implements Factory<UpdateCalendarDateUseCase> {
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  public UpdateCalendarDateUseCase_Factory(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public UpdateCalendarDateUseCase get() {
    // newInstance is public and static, so code that already holds a data store can build the use
    // case without any provider.
    return newInstance(calendarSettingsDataStoreProvider.get());
  }

  public static UpdateCalendarDateUseCase_Factory create(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new UpdateCalendarDateUseCase_Factory(calendarSettingsDataStoreProvider);
  }

  public static UpdateCalendarDateUseCase newInstance(
      CalendarSettingsDataStore calendarSettingsDataStore) {
    return new UpdateCalendarDateUseCase(calendarSettingsDataStore);
  }
}
