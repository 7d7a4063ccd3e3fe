/*
 * Supplies GetHomeShoppingsDataStreamUseCase instances to Dagger, built from a ShoppingRepository
 * and the HomeSettingsDataStore. The two providers are captured by the constructor or by the
 * static create shortcut, and they are resolved only when get() runs. get() then passes both
 * results through newInstance, the one place the use case constructor is invoked.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore;
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetHomeShoppingsDataStreamUseCase_Factory implements Factory<GetHomeShoppingsDataStreamUseCase> {
  private final Provider<ShoppingRepository> shoppingRepositoryProvider;

  private final Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider;

  public GetHomeShoppingsDataStreamUseCase_Factory(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.homeSettingsDataStoreProvider = homeSettingsDataStoreProvider;
  }

  @Override
  public GetHomeShoppingsDataStreamUseCase get() {
    // Each invocation builds a fresh use case. Whether the repository or settings store is shared
    // across instances is decided by the providers' bindings.
    return newInstance(shoppingRepositoryProvider.get(), homeSettingsDataStoreProvider.get());
  }

  public static GetHomeShoppingsDataStreamUseCase_Factory create(
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    return new GetHomeShoppingsDataStreamUseCase_Factory(shoppingRepositoryProvider, homeSettingsDataStoreProvider);
  }

  public static GetHomeShoppingsDataStreamUseCase newInstance(
      ShoppingRepository shoppingRepository, HomeSettingsDataStore homeSettingsDataStore) {
    return new GetHomeShoppingsDataStreamUseCase(shoppingRepository, homeSettingsDataStore);
  }
}
