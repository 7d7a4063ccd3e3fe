/*
 * Supplies GetHomeListMiniDataStreamUseCase instances to Dagger from two stored providers, one for
 * a ListRepository and one for the HomeSettingsDataStore. Construction is split so that create and
 * the constructor only capture the providers. get() then resolves one value from each in argument
 * order, and newInstance makes the actual new call.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore;
import com.ralmelor.familydaily.data.repository.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetHomeListMiniDataStreamUseCase_Factory implements Factory<GetHomeListMiniDataStreamUseCase> {
  private final Provider<ListRepository> listRepositoryProvider;

  private final Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider;

  public GetHomeListMiniDataStreamUseCase_Factory(Provider<ListRepository> listRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
    this.homeSettingsDataStoreProvider = homeSettingsDataStoreProvider;
  }

  @Override
  public GetHomeListMiniDataStreamUseCase get() {
    // No caching happens here, so every call yields a separate use case. The instances share the
    // repository and settings store only if the providers hand back the same objects.
    return newInstance(listRepositoryProvider.get(), homeSettingsDataStoreProvider.get());
  }

  public static GetHomeListMiniDataStreamUseCase_Factory create(
      Provider<ListRepository> listRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    return new GetHomeListMiniDataStreamUseCase_Factory(listRepositoryProvider, homeSettingsDataStoreProvider);
  }

  public static GetHomeListMiniDataStreamUseCase newInstance(ListRepository listRepository,
      HomeSettingsDataStore homeSettingsDataStore) {
    return new GetHomeListMiniDataStreamUseCase(listRepository, homeSettingsDataStore);
  }
}
