/*
 * Builds ProfileComparator objects for Dagger from one UserPreferences provider. get() resolves
 * the provider and calls newInstance, and create() simply wraps the constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.list;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileComparator_Factory implements Factory<ProfileComparator> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileComparator_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileComparator get() {
    // Each call returns a fresh comparator; the provider is queried again every time, so any
    // sharing of UserPreferences comes only from the provider.
    return newInstance(userPreferencesProvider.get());
  }

  public static ProfileComparator_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileComparator_Factory(userPreferencesProvider);
  }

  public static ProfileComparator newInstance(UserPreferences userPreferences) {
    return new ProfileComparator(userPreferences);
  }
}
