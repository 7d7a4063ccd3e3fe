/*
 * Builds MealPlanSettingsViewModel objects for Dagger from two providers, one for
 * MealTypeSettingsRepository and one for MealPlanSettingsDataStore. get() resolves both
 * dependencies and passes them to newInstance, which calls the view model constructor with them in
 * the same order. create and the constructor only store the two providers, so no dependency is
 * fetched before get().
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings;

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore;
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MealPlanSettingsViewModel_Factory implements Factory<MealPlanSettingsViewModel> {
  // Supplies the first constructor argument of the view model.
  private final Provider<MealTypeSettingsRepository> mealTypeSettingsRepositoryProvider;

  // Supplies the second constructor argument of the view model.
  private final Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider;

  public MealPlanSettingsViewModel_Factory(
      Provider<MealTypeSettingsRepository> mealTypeSettingsRepositoryProvider,
      Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider) {
    this.mealTypeSettingsRepositoryProvider = mealTypeSettingsRepositoryProvider;
    this.mealPlanSettingsDataStoreProvider = mealPlanSettingsDataStoreProvider;
  }

  @Override
  public MealPlanSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the data
    // store. Both providers are queried again on every call, and each call yields a new view
    // model.
    return newInstance(mealTypeSettingsRepositoryProvider.get(), mealPlanSettingsDataStoreProvider.get());
  }

  public static MealPlanSettingsViewModel_Factory create(
      Provider<MealTypeSettingsRepository> mealTypeSettingsRepositoryProvider,
      Provider<MealPlanSettingsDataStore> mealPlanSettingsDataStoreProvider) {
    return new MealPlanSettingsViewModel_Factory(mealTypeSettingsRepositoryProvider, mealPlanSettingsDataStoreProvider);
  }

  // Argument order matters here: the repository comes first and the data store second, matching
  // the MealPlanSettingsViewModel constructor.
  public static MealPlanSettingsViewModel newInstance(
      MealTypeSettingsRepository mealTypeSettingsRepository,
      MealPlanSettingsDataStore mealPlanSettingsDataStore) {
    return new MealPlanSettingsViewModel(mealTypeSettingsRepository, mealPlanSettingsDataStore);
  }
}
