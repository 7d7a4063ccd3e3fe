/*
 * Supplies ChooseShoppingListViewModel objects to Dagger. The only dependency is a
 * ShoppingRepository provider; get resolves it and calls newInstance, so each call builds a fresh
 * view model around whatever repository the provider returns.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list;

import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseShoppingListViewModel_Factory implements Factory<ChooseShoppingListViewModel> {
  /**
   * Stored as a Provider so the repository is looked up lazily, each time get runs.
   */
  private final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public ChooseShoppingListViewModel_Factory(
      Provider<ShoppingRepository> shoppingRepositoryProvider) {
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
  }

  @Override
  public ChooseShoppingListViewModel get() {
    // Whether view models share one repository depends on how the provider is scoped, not on this
    // factory.
    return newInstance(shoppingRepositoryProvider.get());
  }

  public static ChooseShoppingListViewModel_Factory create(
      Provider<ShoppingRepository> shoppingRepositoryProvider) {
    return new ChooseShoppingListViewModel_Factory(shoppingRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers and only forwards the repository to the
   * constructor.
   */
  public static ChooseShoppingListViewModel newInstance(ShoppingRepository shoppingRepository) {
    return new ChooseShoppingListViewModel(shoppingRepository);
  }
}
