/*
 * Builds CustomizeShoppingCatalogViewModel instances for Dagger from five use-case providers. The
 * dependency graph calls create once with the providers, keeps the returned factory, and calls get
 * whenever a view model is needed. Each get pulls one value from every provider and hands them to
 * newInstance, which invokes the view model constructor. newInstance can also be called directly
 * with ready objects, which skips the providers altogether.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog;

import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomCategoryUseCase;
import com.ralmelor.familydaily.domain.use_cases.customization.DeleteCustomCategoryUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.customize_catalog.CloseCustomizeCatalogTipUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.customize_catalog.IsCustomizeCatalogTipVisibleUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so the use cases are resolved only when get runs, not
 * when the factory is built.
 */
public final class CustomizeShoppingCatalogViewModel_Factory implements Factory<CustomizeShoppingCatalogViewModel> {
  private final Provider<IsCustomizeCatalogTipVisibleUseCase> isCustomizeCatalogTipVisibleUseCaseProvider;

  private final Provider<CloseCustomizeCatalogTipUseCase> closeCustomizeCatalogTipUseCaseProvider;

  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  private final Provider<AddCustomCategoryUseCase> addCustomCategoryUseCaseProvider;

  private final Provider<DeleteCustomCategoryUseCase> deleteCustomCategoryUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null checks, so a null provider only fails
   * later, at the first get.
   */
  public CustomizeShoppingCatalogViewModel_Factory(
      Provider<IsCustomizeCatalogTipVisibleUseCase> isCustomizeCatalogTipVisibleUseCaseProvider,
      Provider<CloseCustomizeCatalogTipUseCase> closeCustomizeCatalogTipUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<AddCustomCategoryUseCase> addCustomCategoryUseCaseProvider,
      Provider<DeleteCustomCategoryUseCase> deleteCustomCategoryUseCaseProvider) {
    this.isCustomizeCatalogTipVisibleUseCaseProvider = isCustomizeCatalogTipVisibleUseCaseProvider;
    this.closeCustomizeCatalogTipUseCaseProvider = closeCustomizeCatalogTipUseCaseProvider;
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
    this.addCustomCategoryUseCaseProvider = addCustomCategoryUseCaseProvider;
    this.deleteCustomCategoryUseCaseProvider = deleteCustomCategoryUseCaseProvider;
  }

  @Override
  public CustomizeShoppingCatalogViewModel get() {
    // Asks every provider again on each call, in the constructor's argument order. Whether two
    // view models share a use case object therefore depends only on how each provider is scoped,
    // not on this factory.
    return newInstance(isCustomizeCatalogTipVisibleUseCaseProvider.get(), closeCustomizeCatalogTipUseCaseProvider.get(), getShoppingCatalogStreamUseCaseProvider.get(), addCustomCategoryUseCaseProvider.get(), deleteCustomCategoryUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. Every call returns a new factory, unlike
   * the key factories, which reuse one shared instance.
   */
  public static CustomizeShoppingCatalogViewModel_Factory create(
      Provider<IsCustomizeCatalogTipVisibleUseCase> isCustomizeCatalogTipVisibleUseCaseProvider,
      Provider<CloseCustomizeCatalogTipUseCase> closeCustomizeCatalogTipUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<AddCustomCategoryUseCase> addCustomCategoryUseCaseProvider,
      Provider<DeleteCustomCategoryUseCase> deleteCustomCategoryUseCaseProvider) {
    return new CustomizeShoppingCatalogViewModel_Factory(isCustomizeCatalogTipVisibleUseCaseProvider, closeCustomizeCatalogTipUseCaseProvider, getShoppingCatalogStreamUseCaseProvider, addCustomCategoryUseCaseProvider, deleteCustomCategoryUseCaseProvider);
  }

  /**
   * Passes its arguments unchanged to the view model constructor, so get and any direct caller
   * build the view model the same way, just without providers.
   */
  public static CustomizeShoppingCatalogViewModel newInstance(
      IsCustomizeCatalogTipVisibleUseCase isCustomizeCatalogTipVisibleUseCase,
      CloseCustomizeCatalogTipUseCase closeCustomizeCatalogTipUseCase,
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase,
      AddCustomCategoryUseCase addCustomCategoryUseCase,
      DeleteCustomCategoryUseCase deleteCustomCategoryUseCase) {
    return new CustomizeShoppingCatalogViewModel(isCustomizeCatalogTipVisibleUseCase, closeCustomizeCatalogTipUseCase, getShoppingCatalogStreamUseCase, addCustomCategoryUseCase, deleteCustomCategoryUseCase);
  }
}
