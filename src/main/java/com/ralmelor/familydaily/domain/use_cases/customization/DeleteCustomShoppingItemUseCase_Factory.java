/*
 * Builds DeleteCustomShoppingItemUseCase objects with the same three dependencies as the category
 * factories: ShoppingCatalogRepository, CustomShoppingRepository and
 * SynchronizeCustomizationUseCase. create and the constructor only capture providers. Each get
 * call resolves all three in declaration order and passes them to newInstance, producing a new use
 * case.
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
public final class DeleteCustomShoppingItemUseCase_Factory implements Factory<DeleteCustomShoppingItemUseCase> {
  // The catalog repository provider is declared first, and that position is kept in the
  // constructor, create, get and newInstance.
  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public DeleteCustomShoppingItemUseCase_Factory(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public DeleteCustomShoppingItemUseCase get() {
    // Nothing is cached between calls: every get resolves each provider again and constructs
    // another use case.
    return newInstance(shoppingCatalogRepositoryProvider.get(), customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static DeleteCustomShoppingItemUseCase_Factory create(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new DeleteCustomShoppingItemUseCase_Factory(shoppingCatalogRepositoryProvider, customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  // Public static builder that lets code holding the three instances construct the use case
  // without going through providers.
  public static DeleteCustomShoppingItemUseCase newInstance(
      ShoppingCatalogRepository shoppingCatalogRepository,
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new DeleteCustomShoppingItemUseCase(shoppingCatalogRepository, customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
