/*
 * Builds AddCustomCategoryUseCase objects from a CustomShoppingRepository provider and a
 * SynchronizeCustomizationUseCase provider. Both providers are stored at construction. Each get
 * call resolves them in that order, and newInstance constructs the use case from the two results.
 * Unlike the other customization factories here, no ShoppingCatalogRepository is injected.
 */
package com.ralmelor.familydaily.domain.use_cases.customization;

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddCustomCategoryUseCase_Factory implements Factory<AddCustomCategoryUseCase> {
  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  // Supplies the synchronization use case from this same package; taking it through a provider
  // delays its creation until get runs.
  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public AddCustomCategoryUseCase_Factory(
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public AddCustomCategoryUseCase get() {
    // The repository is resolved before the synchronization use case, matching the constructor's
    // parameter order; each call yields a new use case.
    return newInstance(customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static AddCustomCategoryUseCase_Factory create(
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new AddCustomCategoryUseCase_Factory(customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  // Public static entry point for building the use case directly from ready instances, with no
  // providers involved.
  public static AddCustomCategoryUseCase newInstance(
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new AddCustomCategoryUseCase(customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
