/*
 * Supplies GetHomeMealDataStreamUseCase instances to Dagger, pairing a MealsRepository with the
 * HomeSettingsDataStore. Provider handles for both are held in final fields and left unresolved
 * until get(), which obtains each one and forwards them to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore;
import com.ralmelor.familydaily.data.repository.MealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetHomeMealDataStreamUseCase_Factory implements Factory<GetHomeMealDataStreamUseCase> {
  private final Provider<MealsRepository> mealsRepositoryProvider;

  private final Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider;

  public GetHomeMealDataStreamUseCase_Factory(Provider<MealsRepository> mealsRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    this.mealsRepositoryProvider = mealsRepositoryProvider;
    this.homeSettingsDataStoreProvider = homeSettingsDataStoreProvider;
  }

  @Override
  public GetHomeMealDataStreamUseCase get() {
    // The meals repository is requested before the settings store, following Java's left-to-right
    // argument evaluation, and a new use case is returned each time.
    return newInstance(mealsRepositoryProvider.get(), homeSettingsDataStoreProvider.get());
  }

  public static GetHomeMealDataStreamUseCase_Factory create(
      Provider<MealsRepository> mealsRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    return new GetHomeMealDataStreamUseCase_Factory(mealsRepositoryProvider, homeSettingsDataStoreProvider);
  }

  // Static entry point for callers that already have both objects, so no provider lookup happens.
  public static GetHomeMealDataStreamUseCase newInstance(MealsRepository mealsRepository,
      HomeSettingsDataStore homeSettingsDataStore) {
    return new GetHomeMealDataStreamUseCase(mealsRepository, homeSettingsDataStore);
  }
}
