/*
 * Builds CheckChefTodayUseCase objects for Dagger's object graph from two injected Provider
 * handles, one for UserPreferences and one for GetMealTypeSettingUseCase. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider and passes both to newInstance, which is the one place the use case
 * constructor is called.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckChefTodayUseCase_Factory implements Factory<CheckChefTodayUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetMealTypeSettingUseCase> getMealTypeSettingUseCaseProvider;

  public CheckChefTodayUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<GetMealTypeSettingUseCase> getMealTypeSettingUseCaseProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.getMealTypeSettingUseCaseProvider = getMealTypeSettingUseCaseProvider;
  }

  @Override
  public CheckChefTodayUseCase get() {
    // Each call asks both providers in argument order, preferences first, and returns a fresh use
    // case, because newInstance always calls new.
    return newInstance(userPreferencesProvider.get(), getMealTypeSettingUseCaseProvider.get());
  }

  public static CheckChefTodayUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetMealTypeSettingUseCase> getMealTypeSettingUseCaseProvider) {
    return new CheckChefTodayUseCase_Factory(userPreferencesProvider, getMealTypeSettingUseCaseProvider);
  }

  // Lets callers that already hold both dependencies build the use case without going through
  // providers.
  public static CheckChefTodayUseCase newInstance(UserPreferences userPreferences,
      GetMealTypeSettingUseCase getMealTypeSettingUseCase) {
    return new CheckChefTodayUseCase(userPreferences, getMealTypeSettingUseCase);
  }
}
