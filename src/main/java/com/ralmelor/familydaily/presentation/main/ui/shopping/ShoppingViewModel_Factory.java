/*
 * Builds ShoppingViewModel instances for Dagger from six providers: two tip use cases for the All
 * tab, a data stream use case, a UI mapper, user preferences and a catalog stream use case. The
 * providers are stored once at construction. Each get call then reads every provider and passes
 * the values to the view model's constructor in a fixed order. No state is shared between the view
 * models it creates beyond what the providers themselves return.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping.CloseShoppingAllTabTipsUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping.IsShoppingAllTabTipsVisibleUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingsDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.ShoppingUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  /**
   * Supplies the use case that reports whether the All tab tips should show.
   */
  private final Provider<IsShoppingAllTabTipsVisibleUseCase> isShoppingAllTabTipsVisibleUseCaseProvider;

  /**
   * Supplies the use case that closes those tips, the counterpart of the provider above.
   */
  private final Provider<CloseShoppingAllTabTipsUseCase> closeShoppingAllTabTipsUseCaseProvider;

  /**
   * Despite its shorter name, this field provides a GetShoppingsDataStreamUseCase.
   */
  private final Provider<GetShoppingsDataStreamUseCase> getShoppingStreamProvider;

  /**
   * Supplies the mapper the view model applies to shopping data before showing it.
   */
  private final Provider<ShoppingUiMapper> shoppingUiMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the catalog stream use case, the last constructor argument.
   */
  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  /**
   * Keeps the providers without reading them, so no dependency is built until get runs.
   */
  public ShoppingViewModel_Factory(
      Provider<IsShoppingAllTabTipsVisibleUseCase> isShoppingAllTabTipsVisibleUseCaseProvider,
      Provider<CloseShoppingAllTabTipsUseCase> closeShoppingAllTabTipsUseCaseProvider,
      Provider<GetShoppingsDataStreamUseCase> getShoppingStreamProvider,
      Provider<ShoppingUiMapper> shoppingUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider) {
    this.isShoppingAllTabTipsVisibleUseCaseProvider = isShoppingAllTabTipsVisibleUseCaseProvider;
    this.closeShoppingAllTabTipsUseCaseProvider = closeShoppingAllTabTipsUseCaseProvider;
    this.getShoppingStreamProvider = getShoppingStreamProvider;
    this.shoppingUiMapperProvider = shoppingUiMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
  }

  @Override
  public ShoppingViewModel get() {
    // Reads all six providers on each call, in the constructor's parameter order, and returns a
    // new view model every time. If any provider throws, no view model is created.
    return newInstance(isShoppingAllTabTipsVisibleUseCaseProvider.get(), closeShoppingAllTabTipsUseCaseProvider.get(), getShoppingStreamProvider.get(), shoppingUiMapperProvider.get(), userPreferencesProvider.get(), getShoppingCatalogStreamUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static ShoppingViewModel_Factory create(
      Provider<IsShoppingAllTabTipsVisibleUseCase> isShoppingAllTabTipsVisibleUseCaseProvider,
      Provider<CloseShoppingAllTabTipsUseCase> closeShoppingAllTabTipsUseCaseProvider,
      Provider<GetShoppingsDataStreamUseCase> getShoppingStreamProvider,
      Provider<ShoppingUiMapper> shoppingUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider) {
    return new ShoppingViewModel_Factory(isShoppingAllTabTipsVisibleUseCaseProvider, closeShoppingAllTabTipsUseCaseProvider, getShoppingStreamProvider, shoppingUiMapperProvider, userPreferencesProvider, getShoppingCatalogStreamUseCaseProvider);
  }

  /**
   * Builds the view model straight from existing instances; the argument order must match the
   * ShoppingViewModel constructor.
   */
  public static ShoppingViewModel newInstance(
      IsShoppingAllTabTipsVisibleUseCase isShoppingAllTabTipsVisibleUseCase,
      CloseShoppingAllTabTipsUseCase closeShoppingAllTabTipsUseCase,
      GetShoppingsDataStreamUseCase getShoppingStream, ShoppingUiMapper shoppingUiMapper,
      UserPreferences userPreferences,
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase) {
    return new ShoppingViewModel(isShoppingAllTabTipsVisibleUseCase, closeShoppingAllTabTipsUseCase, getShoppingStream, shoppingUiMapper, userPreferences, getShoppingCatalogStreamUseCase);
  }
}
