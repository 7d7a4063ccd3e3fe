/*
 * Supplies GetHomeEventDataStreamUseCase instances to Dagger, combining an EventsRepository with
 * the HomeSettingsDataStore. Both dependencies arrive as Provider handles that the constructor and
 * create merely store. get() resolves them, repository first, and hands the pair to newInstance,
 * which is the single place the use case is constructed.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore;
import com.ralmelor.familydaily.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetHomeEventDataStreamUseCase_Factory implements Factory<GetHomeEventDataStreamUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider;

  public GetHomeEventDataStreamUseCase_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.homeSettingsDataStoreProvider = homeSettingsDataStoreProvider;
  }

  @Override
  public GetHomeEventDataStreamUseCase get() {
    // Called once per injection request. Each call produces a new use case, even if the providers
    // return shared repository and data store objects.
    return newInstance(eventsRepositoryProvider.get(), homeSettingsDataStoreProvider.get());
  }

  public static GetHomeEventDataStreamUseCase_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<HomeSettingsDataStore> homeSettingsDataStoreProvider) {
    return new GetHomeEventDataStreamUseCase_Factory(eventsRepositoryProvider, homeSettingsDataStoreProvider);
  }

  // Parameter order matches the use case constructor: the repository, then the settings store.
  public static GetHomeEventDataStreamUseCase newInstance(EventsRepository eventsRepository,
      HomeSettingsDataStore homeSettingsDataStore) {
    return new GetHomeEventDataStreamUseCase(eventsRepository, homeSettingsDataStore);
  }
}
