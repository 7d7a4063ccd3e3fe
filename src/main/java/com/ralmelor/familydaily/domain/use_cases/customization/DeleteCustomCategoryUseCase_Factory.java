/*
 * Builds DeleteCustomCategoryUseCase objects from providers of ShoppingCatalogRepository,
 * CustomShoppingRepository and SynchronizeCustomizationUseCase. The providers are stored at
 * construction. get resolves them left to right on every call and hands the three instances to
 * newInstance, which constructs the use case.
 */
package com.ralmelor.familydaily.domain.use_cases.customization;

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository;
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteCustomCategoryUseCase_Factory implements Factory<DeleteCustomCategoryUseCase> {
  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  // The synchronization use case arrives through a provider like the repositories, so it is
  // resolved only when get builds a use case.
  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public DeleteCustomCategoryUseCase_Factory(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public DeleteCustomCategoryUseCase get() {
    // Catalog, custom repository and synchronizer are resolved in that order on every call, and a
    // new DeleteCustomCategoryUseCase is returned each time.
    return newInstance(shoppingCatalogRepositoryProvider.get(), customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static DeleteCustomCategoryUseCase_Factory create(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new DeleteCustomCategoryUseCase_Factory(shoppingCatalogRepositoryProvider, customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  // Public static builder for direct construction; its three parameters line up one-to-one with
  // the providers that get resolves.
  public static DeleteCustomCategoryUseCase newInstance(
      ShoppingCatalogRepository shoppingCatalogRepository,
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new DeleteCustomCategoryUseCase(shoppingCatalogRepository, customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
