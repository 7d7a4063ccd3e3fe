/*
 * Creates ContentTypeViewModel instances from two data store providers kept in final fields. get()
 * pulls the home settings store and then the calendar settings store, and passes both to
 * newInstance. create is a static alternative to the constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentTypeViewModel_Factory implements Factory<ContentTypeViewModel> {
  private final Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  public ContentTypeViewModel_Factory(
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    this.homeSettingsDataStoreProvider = homeSettingsDataStoreProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
  }

  @Override
  public ContentTypeViewModel get() {
    // Each call asks both providers again and returns a new view model. Whether the stores are
    // shared depends on the providers' scoping.
    return newInstance(homeSettingsDataStoreProvider.get(), calendarSettingsDataStoreProvider.get());
  }

  public static ContentTypeViewModel_Factory create(
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider) {
    return new ContentTypeViewModel_Factory(homeSettingsDataStoreProvider, calendarSettingsDataStoreProvider);
  }

  /**
   * Builds directly from stores the caller already holds. Parameter order must stay home settings
   * first, then calendar settings, to match the view model constructor.
   */
  public static ContentTypeViewModel newInstance(HomeSettingsDataStore homeSettingsDataStore,
      CalendarSettingsDataStore calendarSettingsDataStore) {
    return new ContentTypeViewModel(homeSettingsDataStore, calendarSettingsDataStore);
  }
}
