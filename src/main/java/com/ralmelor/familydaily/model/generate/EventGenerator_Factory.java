/*
 * Builds EventGenerator for Dagger from four dependencies: user preferences, the profile
 * repository, calendar settings storage and a profile comparator. The factory stores only
 * providers, so nothing is resolved until get runs, and each get produces a new generator. The
 * static create and newInstance methods mirror the constructor and get for code that wires the
 * graph by hand.
 */
package com.ralmelor.familydaily.model.generate;

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.data.repository.ProfileRepository;
import com.ralmelor.familydaily.presentation.main.ui.list.ProfileComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventGenerator_Factory implements Factory<EventGenerator> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<ProfileComparator> profileComparatorProvider;

  /**
   * Providers are kept as given without null checks; their parameter order must match create and
   * the assignments below.
   */
  public EventGenerator_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<ProfileComparator> profileComparatorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.profileComparatorProvider = profileComparatorProvider;
  }

  @Override
  public EventGenerator get() {
    // Providers are queried left to right in constructor order, so a provider that throws stops
    // the later ones from being asked.
    return newInstance(userPreferencesProvider.get(), profileRepositoryProvider.get(), calendarSettingsDataStoreProvider.get(), profileComparatorProvider.get());
  }

  public static EventGenerator_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<ProfileComparator> profileComparatorProvider) {
    return new EventGenerator_Factory(userPreferencesProvider, profileRepositoryProvider, calendarSettingsDataStoreProvider, profileComparatorProvider);
  }

  /**
   * The argument order matches EventGenerator's constructor exactly.
   */
  public static EventGenerator newInstance(UserPreferences userPreferences,
      ProfileRepository profileRepository,
      CalendarSettingsDataStore calendarSettingsDataStore,
      ProfileComparator profileComparator) {
    return new EventGenerator(userPreferences, profileRepository, calendarSettingsDataStore, profileComparator);
  }
}
