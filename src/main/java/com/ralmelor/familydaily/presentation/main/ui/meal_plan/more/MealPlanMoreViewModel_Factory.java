/*
 * Builds MealPlanMoreViewModel instances for Dagger from a GetMealPlanViewsSteamUseCase provider
 * and a MealPlanSettingsDataStore provider. create only stores the two providers. get resolves
 * both and passes them to newInstance, which calls the constructor directly. Callers that already
 * hold both dependencies can call newInstance and skip the providers.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more;

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore;
import com.ralmelor.familydaily.domain.use_cases.meal.GetMealPlanViewsSteamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanMoreViewModel_Factory implements Factory<MealPlanMoreViewModel> {
  /**
   * Kept as a provider, not a resolved value, so every get call asks it afresh.
   */
  private final Provider<GetMealPlanViewsSteamUseCase> getMealPlanViewsUseCaseProvider;

  private final Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider;

  public MealPlanMoreViewModel_Factory(
      Provider<GetMealPlanViewsSteamUseCase> getMealPlanViewsUseCaseProvider,
      Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider) {
    this.getMealPlanViewsUseCaseProvider = getMealPlanViewsUseCaseProvider;
    this.mealPlanSettingsDataStoreProvider = mealPlanSettingsDataStoreProvider;
  }

  @Override
  public MealPlanMoreViewModel get() {
    // The use case is resolved before the data store, and a new view model is built on each call.
    return newInstance(getMealPlanViewsUseCaseProvider.get(), mealPlanSettingsDataStoreProvider.get());
  }

  public static MealPlanMoreViewModel_Factory create(
      Provider<GetMealPlanViewsSteamUseCase> getMealPlanViewsUseCaseProvider,
      Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider) {
    return new MealPlanMoreViewModel_Factory(getMealPlanViewsUseCaseProvider, mealPlanSettingsDataStoreProvider);
  }

  public static MealPlanMoreViewModel newInstance(
      GetMealPlanViewsSteamUseCase getMealPlanViewsUseCase,
      MealPlanSettingsDataStore mealPlanSettingsDataStore) {
    return new MealPlanMoreViewModel(getMealPlanViewsUseCase, mealPlanSettingsDataStore);
  }
}
