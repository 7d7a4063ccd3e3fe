/*
 * Builds MyAssigneeFirstComparator objects for Dagger, each from a single UserPreferences
 * dependency. get() resolves the stored provider and passes the result to newInstance. create is a
 * static alternative to the constructor.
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
public final class MyAssigneeFirstComparator_Factory implements Factory<MyAssigneeFirstComparator> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MyAssigneeFirstComparator_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MyAssigneeFirstComparator get() {
    // Builds a new comparator on every call; only the UserPreferences instance can be shared
    // between comparators, depending on how its provider is scoped.
    return newInstance(userPreferencesProvider.get());
  }

  public static MyAssigneeFirstComparator_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MyAssigneeFirstComparator_Factory(userPreferencesProvider);
  }

  public static MyAssigneeFirstComparator newInstance(UserPreferences userPreferences) {
    return new MyAssigneeFirstComparator(userPreferences);
  }
}
