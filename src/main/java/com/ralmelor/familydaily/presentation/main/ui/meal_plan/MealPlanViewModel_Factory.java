/*
 * Builds MealPlanViewModel instances for Dagger. The constructor and create only store the two
 * providers, so nothing is resolved until get runs. Each get call pulls one
 * MealPlanSettingsDataStore and one PurchasesRepository from those providers and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  // Supplies the first constructor argument on every get call.
  private final Provider<MealPlanSettingsDataStore> mealPlanViewTyDataStoreProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public MealPlanViewModel_Factory(
      Provider<MealPlanSettingsDataStore> mealPlanViewTyDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.mealPlanViewTyDataStoreProvider = mealPlanViewTyDataStoreProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public MealPlanViewModel get() {
    // Arguments keep the constructor's order: data store first, then repository.
    return newInstance(mealPlanViewTyDataStoreProvider.get(), purchasesRepositoryProvider.get());
  }

  public static MealPlanViewModel_Factory create(
      Provider<MealPlanSettingsDataStore> mealPlanViewTyDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new MealPlanViewModel_Factory(mealPlanViewTyDataStoreProvider, purchasesRepositoryProvider);
  }

  public static MealPlanViewModel newInstance(
      MealPlanSettingsDataStore mealPlanViewTyDataStore, PurchasesRepository purchasesRepository) {
    return new MealPlanViewModel(mealPlanViewTyDataStore, purchasesRepository);
  }
}
