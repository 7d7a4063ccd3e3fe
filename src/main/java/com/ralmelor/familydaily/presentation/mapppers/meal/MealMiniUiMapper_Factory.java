/*
 * Builds MealMiniUiMapper objects for the Dagger graph from three providers, for
 * ProfileEntityToAvatarUiMapper, MealTimeUiMapper and UserPreferences. The graph calls create once
 * with those providers, then calls get whenever it needs a mapper. Each get reads one value from
 * every provider and passes them to newInstance, which calls the constructor directly.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.presentation.mapppers.profile.ProfileEntityToAvatarUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealMiniUiMapper_Factory implements Factory<MealMiniUiMapper> {
  private final Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider;

  private final Provider<MealTimeUiMapper> mealTimeUiMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MealMiniUiMapper_Factory(
      Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider,
      Provider<MealTimeUiMapper> mealTimeUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.profileEntityToAvatarUiMapperProvider = profileEntityToAvatarUiMapperProvider;
    this.mealTimeUiMapperProvider = mealTimeUiMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MealMiniUiMapper get() {
    // Every call asks all three providers again, so whether the dependencies are shared or new
    // each time depends on those providers, not on this factory. The argument order must match the
    // MealMiniUiMapper constructor.
    return newInstance(profileEntityToAvatarUiMapperProvider.get(), mealTimeUiMapperProvider.get(), userPreferencesProvider.get());
  }

  public static MealMiniUiMapper_Factory create(
      Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider,
      Provider<MealTimeUiMapper> mealTimeUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MealMiniUiMapper_Factory(profileEntityToAvatarUiMapperProvider, mealTimeUiMapperProvider, userPreferencesProvider);
  }

  public static MealMiniUiMapper newInstance(
      ProfileEntityToAvatarUiMapper profileEntityToAvatarUiMapper, MealTimeUiMapper mealTimeUiMapper,
      UserPreferences userPreferences) {
    return new MealMiniUiMapper(profileEntityToAvatarUiMapper, mealTimeUiMapper, userPreferences);
  }
}
