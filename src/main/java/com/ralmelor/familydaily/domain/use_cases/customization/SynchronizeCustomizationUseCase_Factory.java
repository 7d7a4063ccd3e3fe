/*
 * Produces SynchronizeCustomizationUseCase objects from five sources: a Synchronizer, a mapper
 * that turns custom shopping data into its network form, the custom shopping and custom color
 * repositories, and a CoroutineScope. The factory holds one provider per dependency and resolves
 * all five only inside get. It then passes them by position to newInstance, which calls the use
 * case constructor. The type it builds is also the third dependency requested by the edit and
 * reset customization factories.
 */
package com.ralmelor.familydaily.domain.use_cases.customization;

import com.ralmelor.familydaily.data.local.db.mappers.customization.to_network.CustomShoppingToSyncToNetworkMapper;
import com.ralmelor.familydaily.data.repository.CustomColorRepository;
import com.ralmelor.familydaily.data.repository.CustomShoppingRepository;
import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SynchronizeCustomizationUseCase_Factory implements Factory<SynchronizeCustomizationUseCase> {
  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<CustomShoppingToSyncToNetworkMapper> customShoppingToSyncToNetworkMapperProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<CustomColorRepository> customColorRepositoryProvider;

  /**
   * Supplies the coroutine scope under the name externalScope; the use case receives whatever
   * scope this provider returns at get time, not one created here.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public SynchronizeCustomizationUseCase_Factory(Provider<Synchronizer> synchronizerProvider,
      Provider<CustomShoppingToSyncToNetworkMapper> customShoppingToSyncToNetworkMapperProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<CustomColorRepository> customColorRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.customShoppingToSyncToNetworkMapperProvider = customShoppingToSyncToNetworkMapperProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.customColorRepositoryProvider = customColorRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public SynchronizeCustomizationUseCase get() {
    // The arguments are read in declaration order and must line up with the five-parameter
    // newInstance signature. Because every parameter has a distinct type, the compiler rejects any
    // swap of two of them.
    return newInstance(synchronizerProvider.get(), customShoppingToSyncToNetworkMapperProvider.get(), customShoppingRepositoryProvider.get(), customColorRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static SynchronizeCustomizationUseCase_Factory create(
      Provider<Synchronizer> synchronizerProvider,
      Provider<CustomShoppingToSyncToNetworkMapper> customShoppingToSyncToNetworkMapperProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<CustomColorRepository> customColorRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SynchronizeCustomizationUseCase_Factory(synchronizerProvider, customShoppingToSyncToNetworkMapperProvider, customShoppingRepositoryProvider, customColorRepositoryProvider, externalScopeProvider);
  }

  /**
   * Direct construction path for callers that hold all five dependencies; no provider is involved
   * and no argument is checked for null.
   */
  public static SynchronizeCustomizationUseCase newInstance(Synchronizer synchronizer,
      CustomShoppingToSyncToNetworkMapper customShoppingToSyncToNetworkMapper,
      CustomShoppingRepository customShoppingRepository,
      CustomColorRepository customColorRepository, CoroutineScope externalScope) {
    return new SynchronizeCustomizationUseCase(synchronizer, customShoppingToSyncToNetworkMapper, customShoppingRepository, customColorRepository, externalScope);
  }
}
