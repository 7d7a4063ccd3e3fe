/*
 * Builds an AddShoppingItemsViewModel from seven dependencies, each reached through a Provider,
 * one of them an Android Context. The constructor and create only store the providers. get
 * resolves all seven and passes them by position to newInstance, which calls the view-model
 * constructor, so every argument list here must keep the constructor's parameter order.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomShoppingItemUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.PopularShoppingItemsStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListCatalogItemUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListCategorizedItemUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddShoppingItemsViewModel_Factory implements Factory<AddShoppingItemsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PopularShoppingItemsStreamUseCase> popularShoppingItemsStreamUseCaseProvider;

  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  private final Provider<ShoppingListCatalogItemUiMapper> shoppingListCatalogItemUiMapperProvider;

  private final Provider<ShoppingListCategorizedItemUiMapper> shoppingListCategorizedItemUiMapperProvider;

  private final Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider;

  // The Context is resolved per get call like the other dependencies, and which Context arrives is
  // set by its binding, not by this factory.
  private final Provider<Context> contextProvider;

  // Stores the providers without resolving them, so nothing is created until get runs. A null
  // provider would only fail at that point.
  public AddShoppingItemsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PopularShoppingItemsStreamUseCase> popularShoppingItemsStreamUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<ShoppingListCatalogItemUiMapper> shoppingListCatalogItemUiMapperProvider,
      Provider<ShoppingListCategorizedItemUiMapper> shoppingListCategorizedItemUiMapperProvider,
      Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.popularShoppingItemsStreamUseCaseProvider = popularShoppingItemsStreamUseCaseProvider;
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
    this.shoppingListCatalogItemUiMapperProvider = shoppingListCatalogItemUiMapperProvider;
    this.shoppingListCategorizedItemUiMapperProvider = shoppingListCategorizedItemUiMapperProvider;
    this.addCustomShoppingItemUseCaseProvider = addCustomShoppingItemUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddShoppingItemsViewModel get() {
    // Providers are called left to right, SavedStateHandle first and Context last. An exception
    // from one leaves the later ones uncalled and builds no view model.
    return newInstance(savedStateHandleProvider.get(), popularShoppingItemsStreamUseCaseProvider.get(), getShoppingCatalogStreamUseCaseProvider.get(), shoppingListCatalogItemUiMapperProvider.get(), shoppingListCategorizedItemUiMapperProvider.get(), addCustomShoppingItemUseCaseProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor. One factory can build any number of view models, each
  // from fresh provider calls.
  public static AddShoppingItemsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PopularShoppingItemsStreamUseCase> popularShoppingItemsStreamUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<ShoppingListCatalogItemUiMapper> shoppingListCatalogItemUiMapperProvider,
      Provider<ShoppingListCategorizedItemUiMapper> shoppingListCategorizedItemUiMapperProvider,
      Provider<AddCustomShoppingItemUseCase> addCustomShoppingItemUseCaseProvider,
      Provider<Context> contextProvider) {
    return new AddShoppingItemsViewModel_Factory(savedStateHandleProvider, popularShoppingItemsStreamUseCaseProvider, getShoppingCatalogStreamUseCaseProvider, shoppingListCatalogItemUiMapperProvider, shoppingListCategorizedItemUiMapperProvider, addCustomShoppingItemUseCaseProvider, contextProvider);
  }

  // Builds the view model from instances already in hand, with no Provider involved. get routes
  // through here, so construction happens in one place.
  public static AddShoppingItemsViewModel newInstance(SavedStateHandle savedStateHandle,
      PopularShoppingItemsStreamUseCase popularShoppingItemsStreamUseCase,
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase,
      ShoppingListCatalogItemUiMapper shoppingListCatalogItemUiMapper,
      ShoppingListCategorizedItemUiMapper shoppingListCategorizedItemUiMapper,
      AddCustomShoppingItemUseCase addCustomShoppingItemUseCase, Context context) {
    return new AddShoppingItemsViewModel(savedStateHandle, popularShoppingItemsStreamUseCase, getShoppingCatalogStreamUseCase, shoppingListCatalogItemUiMapper, shoppingListCategorizedItemUiMapper, addCustomShoppingItemUseCase, context);
  }
}
