/*
 * Builds CustomizeShoppingCategoryViewModel instances for Dagger from five use-case providers. The
 * graph calls create once, keeps the factory, and calls get whenever a view model is needed. Each
 * get reads every provider and passes the values to newInstance, which runs the view model
 * constructor. The catalog stream provider is shared in type with the catalog screen's factory,
 * and the other four edit, add or delete custom entries.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category;

import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomShoppingItemUseCase;
import com.ralmelor.familydaily.domain.use_cases.customization.DeleteCustomShoppingItemUseCase;
import com.ralmelor.familydaily.domain.use_cases.customization.EditCustomCategoryUseCase;
import com.ralmelor.familydaily.domain.use_cases.customization.EditCustomShoppingItemUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeShoppingCategoryViewModel_Factory implements Factory<CustomizeShoppingCategoryViewModel> {
  /**
   * Holds providers rather than instances, so the use cases are resolved only when get runs.
   */
  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  private final Provider<EditCustomCategoryUseCase> editCustomShoppingCategoryUseCaseProvider;

  private final Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider;

  private final Provider<EditCustomShoppingItemUseCase> editCustomShoppingItemUseCaseProvider;

  private final Provider<DeleteCustomShoppingItemUseCase> deleteCustomShoppingItemUseCaseProvider;

  /**
   * Assigns the providers without checking them, so a null one surfaces only at the first get.
   */
  public CustomizeShoppingCategoryViewModel_Factory(
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<EditCustomCategoryUseCase> editCustomShoppingCategoryUseCaseProvider,
      Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider,
      Provider<EditCustomShoppingItemUseCase> editCustomShoppingItemUseCaseProvider,
      Provider<DeleteCustomShoppingItemUseCase> deleteCustomShoppingItemUseCaseProvider) {
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
    this.editCustomShoppingCategoryUseCaseProvider = editCustomShoppingCategoryUseCaseProvider;
    this.addCustomShoppingItemUseCaseProvider = addCustomShoppingItemUseCaseProvider;
    this.editCustomShoppingItemUseCaseProvider = editCustomShoppingItemUseCaseProvider;
    this.deleteCustomShoppingItemUseCaseProvider = deleteCustomShoppingItemUseCaseProvider;
  }

  @Override
  public CustomizeShoppingCategoryViewModel get() {
    // Queries each provider again on every call, in constructor order. Sharing of use case objects
    // between view models is decided by the providers' scopes alone.
    return newInstance(getShoppingCatalogStreamUseCaseProvider.get(), editCustomShoppingCategoryUseCaseProvider.get(), addCustomShoppingItemUseCaseProvider.get(), editCustomShoppingItemUseCaseProvider.get(), deleteCustomShoppingItemUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor, returning a new factory on every call.
   */
  public static CustomizeShoppingCategoryViewModel_Factory create(
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<EditCustomCategoryUseCase> editCustomShoppingCategoryUseCaseProvider,
      Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider,
      Provider<EditCustomShoppingItemUseCase> editCustomShoppingItemUseCaseProvider,
      Provider<DeleteCustomShoppingItemUseCase> deleteCustomShoppingItemUseCaseProvider) {
    return new CustomizeShoppingCategoryViewModel_Factory(getShoppingCatalogStreamUseCaseProvider, editCustomShoppingCategoryUseCaseProvider, addCustomShoppingItemUseCaseProvider, editCustomShoppingItemUseCaseProvider, deleteCustomShoppingItemUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the view model constructor, letting callers build the view
   * model directly without providers.
   */
  public static CustomizeShoppingCategoryViewModel newInstance(
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase,
      EditCustomCategoryUseCase editCustomShoppingCategoryUseCase,
      AddCustomShoppingItemUseCase addCustomShoppingItemUseCase,
      EditCustomShoppingItemUseCase editCustomShoppingItemUseCase,
      DeleteCustomShoppingItemUseCase deleteCustomShoppingItemUseCase) {
    return new CustomizeShoppingCategoryViewModel(getShoppingCatalogStreamUseCase, editCustomShoppingCategoryUseCase, addCustomShoppingItemUseCase, editCustomShoppingItemUseCase, deleteCustomShoppingItemUseCase);
  }
}
