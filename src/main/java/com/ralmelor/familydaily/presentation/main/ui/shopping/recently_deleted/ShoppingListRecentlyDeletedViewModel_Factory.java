/*
 * Builds ShoppingListRecentlyDeletedViewModel instances from a recently-deleted shopping stream
 * use case and a ShoppingUiMapper, both reached through Provider objects. Each get() resolves both
 * providers and passes the values to newInstance, which calls the constructor directly. create()
 * wraps the providers in a new factory each time it is called.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted;

import com.ralmelor.familydaily.domain.use_cases.shopping.GetRecentlyDeletedShoppingStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.ShoppingUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListRecentlyDeletedViewModel_Factory implements Factory<ShoppingListRecentlyDeletedViewModel> {
  private final Provider<GetRecentlyDeletedShoppingStreamUseCase> getRecentlyDeletedShoppingStreamUseCaseProvider;

  private final Provider<ShoppingUiMapper> shoppingUiMapperProvider;

  public ShoppingListRecentlyDeletedViewModel_Factory(
      Provider<GetRecentlyDeletedShoppingStreamUseCase> getRecentlyDeletedShoppingStreamUseCaseProvider,
      Provider<ShoppingUiMapper> shoppingUiMapperProvider) {
    this.getRecentlyDeletedShoppingStreamUseCaseProvider = getRecentlyDeletedShoppingStreamUseCaseProvider;
    this.shoppingUiMapperProvider = shoppingUiMapperProvider;
  }

  /**
   * Returns a new view model on every call. Both providers are resolved at that moment, not when
   * the factory was constructed.
   */
  @Override
  public ShoppingListRecentlyDeletedViewModel get() {
    return newInstance(getRecentlyDeletedShoppingStreamUseCaseProvider.get(), shoppingUiMapperProvider.get());
  }

  public static ShoppingListRecentlyDeletedViewModel_Factory create(
      Provider<GetRecentlyDeletedShoppingStreamUseCase> getRecentlyDeletedShoppingStreamUseCaseProvider,
      Provider<ShoppingUiMapper> shoppingUiMapperProvider) {
    return new ShoppingListRecentlyDeletedViewModel_Factory(getRecentlyDeletedShoppingStreamUseCaseProvider, shoppingUiMapperProvider);
  }

  /**
   * The arguments go to the constructor in this order: the stream use case first, then the mapper.
   */
  public static ShoppingListRecentlyDeletedViewModel newInstance(
      GetRecentlyDeletedShoppingStreamUseCase getRecentlyDeletedShoppingStreamUseCase,
      ShoppingUiMapper shoppingUiMapper) {
    return new ShoppingListRecentlyDeletedViewModel(getRecentlyDeletedShoppingStreamUseCase, shoppingUiMapper);
  }
}
