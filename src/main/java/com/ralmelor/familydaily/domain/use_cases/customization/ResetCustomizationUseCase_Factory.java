/*
 * Supplies ResetCustomizationUseCase objects, each built from a custom shopping repository, a
 * custom color repository and a SynchronizeCustomizationUseCase. The providers are captured when
 * the factory is made and are only read in get, which passes their current values to newInstance,
 * so each get yields a new use case object.
 */
package com.ralmelor.familydaily.domain.use_cases.customization;

import com.ralmelor.familydaily.data.repository.CustomColorRepository;
import com.ralmelor.familydaily.data.repository.CustomShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetCustomizationUseCase_Factory implements Factory<ResetCustomizationUseCase> {
  /**
   * The provider fields are final, so the set of sources is fixed once the factory exists.
   */
  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<CustomColorRepository> customColorRepositoryProvider;

  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public ResetCustomizationUseCase_Factory(
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<CustomColorRepository> customColorRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.customColorRepositoryProvider = customColorRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public ResetCustomizationUseCase get() {
    // Every call asks all three providers again instead of caching their values, so repeated calls
    // may receive different dependency objects if the providers return new ones.
    return newInstance(customShoppingRepositoryProvider.get(), customColorRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static ResetCustomizationUseCase_Factory create(
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<CustomColorRepository> customColorRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    // Has the same effect as the constructor, offered as a static method so callers need not use
    // new.
    return new ResetCustomizationUseCase_Factory(customShoppingRepositoryProvider, customColorRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  public static ResetCustomizationUseCase newInstance(
      CustomShoppingRepository customShoppingRepository,
      CustomColorRepository customColorRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new ResetCustomizationUseCase(customShoppingRepository, customColorRepository, synchronizeCustomizationUseCase);
  }
}
