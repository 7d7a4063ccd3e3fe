/*
 * Builds AddCustomShoppingItemUseCase objects from three providers: ShoppingCatalogRepository,
 * CustomShoppingRepository and SynchronizeCustomizationUseCase. The constructor and create only
 * store the providers, so nothing is resolved until get is called. Each get call resolves all
 * three, catalog first, and passes them to newInstance, which constructs a new use case with the
 * same parameter order.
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
public final class AddCustomShoppingItemUseCase_Factory implements Factory<AddCustomShoppingItemUseCase> {
  // The catalog repository comes from the repository.shopping package and is separate from the
  // custom repository, so the use case receives both sources.
  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public AddCustomShoppingItemUseCase_Factory(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public AddCustomShoppingItemUseCase get() {
    // Each call yields a new use case; the providers' bindings decide whether the repositories
    // behind successive instances are shared.
    return newInstance(shoppingCatalogRepositoryProvider.get(), customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static AddCustomShoppingItemUseCase_Factory create(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new AddCustomShoppingItemUseCase_Factory(shoppingCatalogRepositoryProvider, customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  // The parameter order here must match get and the use case constructor; swapping the two
  // repository arguments would not compile, because their types differ.
  public static AddCustomShoppingItemUseCase newInstance(
      ShoppingCatalogRepository shoppingCatalogRepository,
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new AddCustomShoppingItemUseCase(shoppingCatalogRepository, customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
