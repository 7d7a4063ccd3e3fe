/*
 * Creates EventStyleHelper objects from UserPreferences that a Provider supplies.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStyleHelper_Factory implements Factory<EventStyleHelper> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public EventStyleHelper_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Resolves the UserPreferences provider at call time and returns a new helper on every call.
   */
  @Override
  public EventStyleHelper get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static EventStyleHelper_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new EventStyleHelper_Factory(userPreferencesProvider);
  }

  /**
   * Constructs the helper directly from UserPreferences already in hand, without going through the
   * provider.
   */
  public static EventStyleHelper newInstance(UserPreferences userPreferences) {
    return new EventStyleHelper(userPreferences);
  }
}
