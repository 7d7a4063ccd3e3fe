/*
 * Builds ProfileEntityComparator objects for Dagger, each taking one UserPreferences. The stored
 * provider is resolved in get() and handed to newInstance. create() returns a new factory around
 * the given provider.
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
public final class ProfileEntityComparator_Factory implements Factory<ProfileEntityComparator> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ProfileEntityComparator_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ProfileEntityComparator get() {
    // The provider is resolved on every call, and newInstance always constructs a new comparator,
    // so callers should not expect the same comparator object from repeated get() calls.
    return newInstance(userPreferencesProvider.get());
  }

  public static ProfileEntityComparator_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileEntityComparator_Factory(userPreferencesProvider);
  }

  public static ProfileEntityComparator newInstance(UserPreferences userPreferences) {
    return new ProfileEntityComparator(userPreferences);
  }
}
