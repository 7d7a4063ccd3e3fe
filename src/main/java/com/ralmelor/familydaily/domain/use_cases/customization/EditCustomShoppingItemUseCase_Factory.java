/*
 * Builds EditCustomShoppingItemUseCase objects on demand from three providers: a shopping catalog
 * repository, a custom shopping repository and a SynchronizeCustomizationUseCase. The constructor
 * and create only store the providers. Nothing is resolved until get, which asks each provider for
 * its value and passes the three results to newInstance, so every get returns a newly constructed
 * use case.
 */
package com.ralmelor.familydaily.domain.use_cases.customization;

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository;
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomShoppingItemUseCase_Factory implements Factory<EditCustomShoppingItemUseCase> {
  /**
   * Held as a provider rather than as a repository, so the lookup waits until get runs.
   */
  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public EditCustomShoppingItemUseCase_Factory(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public EditCustomShoppingItemUseCase get() {
    // The three providers are queried left to right, and a null provider stored earlier fails here
    // with a NullPointerException rather than at construction.
    return newInstance(shoppingCatalogRepositoryProvider.get(), customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static EditCustomShoppingItemUseCase_Factory create(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new EditCustomShoppingItemUseCase_Factory(shoppingCatalogRepositoryProvider, customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  /**
   * Lets a caller that already has the three dependencies skip the providers entirely.
   */
  public static EditCustomShoppingItemUseCase newInstance(
      ShoppingCatalogRepository shoppingCatalogRepository,
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new EditCustomShoppingItemUseCase(shoppingCatalogRepository, customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
