/*
 * Builds EditCustomCategoryUseCase objects from providers of ShoppingCatalogRepository,
 * CustomShoppingRepository and SynchronizeCustomizationUseCase. The factory only stores the
 * providers. Each get call resolves them left to right and hands the results to newInstance, which
 * returns a new use case.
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
public final class EditCustomCategoryUseCase_Factory implements Factory<EditCustomCategoryUseCase> {
  // The catalog repository is passed alongside the custom repository, so the edit use case can
  // reach both through its constructor.
  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  private final Provider<CustomShoppingRepository> customShoppingRepositoryProvider;

  private final Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider;

  public EditCustomCategoryUseCase_Factory(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
    this.customShoppingRepositoryProvider = customShoppingRepositoryProvider;
    this.synchronizeCustomizationUseCaseProvider = synchronizeCustomizationUseCaseProvider;
  }

  @Override
  public EditCustomCategoryUseCase get() {
    // Each call resolves the three providers again, so the bindings decide whether successive use
    // cases share the same repositories.
    return newInstance(shoppingCatalogRepositoryProvider.get(), customShoppingRepositoryProvider.get(), synchronizeCustomizationUseCaseProvider.get());
  }

  public static EditCustomCategoryUseCase_Factory create(
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider,
      Provider<CustomShoppingRepository> customShoppingRepositoryProvider,
      Provider<SynchronizeCustomizationUseCase> synchronizeCustomizationUseCaseProvider) {
    return new EditCustomCategoryUseCase_Factory(shoppingCatalogRepositoryProvider, customShoppingRepositoryProvider, synchronizeCustomizationUseCaseProvider);
  }

  // Public static builder whose parameter order matches get and the use case constructor: catalog,
  // custom repository, then synchronizer.
  public static EditCustomCategoryUseCase newInstance(
      ShoppingCatalogRepository shoppingCatalogRepository,
      CustomShoppingRepository customShoppingRepository,
      SynchronizeCustomizationUseCase synchronizeCustomizationUseCase) {
    return new EditCustomCategoryUseCase(shoppingCatalogRepository, customShoppingRepository, synchronizeCustomizationUseCase);
  }
}
