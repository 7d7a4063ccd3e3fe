/*
 * Builds a ShoppingDetailsViewModel from thirteen dependencies, each reached through its own
 * Provider. The constructor and create only store the providers and resolve nothing. get asks
 * every provider for one instance and passes the results by position to newInstance, which calls
 * the view-model constructor. newInstance can also be called on its own with ready instances and
 * no providers. Because every argument list here is positional, the order of the fields, the
 * constructor and create parameters, and the arguments in get and newInstance must all follow the
 * view-model constructor's parameter order.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase;
import com.ralmelor.familydaily.domain.use_cases.document.DownloadDocumentUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.SaveShoppingUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase;
import com.ralmelor.familydaily.model.ShoppingGenerator;
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListItemUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingDetailsViewModel_Factory implements Factory<ShoppingDetailsViewModel> {
  // The provider is read again on every call to get, so each view model receives whatever handle
  // the provider returns at that moment rather than one cached here.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetShoppingUseCase> getShoppingUseCaseProvider;

  private final Provider<SaveShoppingUseCase> saveShoppingUseCaseProvider;

  private final Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider;

  private final Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider;

  private final Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider;

  private final Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider;

  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ShoppingListItemUiMapper> shoppingListItemUiMapperProvider;

  private final Provider<ShoppingGenerator> shoppingGeneratorProvider;

  private final Provider<ReminderUiMapper> reminderUiMapperProvider;

  // Last of the thirteen providers. Adding a dependency needs a new field, a matching parameter in
  // the constructor and create, and a matching argument in get and newInstance, all at the same
  // position.
  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  // Only stores the providers, so no dependency is created until get runs. A null provider is not
  // caught here and would only fail, with a NullPointerException, when get calls it.
  public ShoppingDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShoppingUseCase> getShoppingUseCaseProvider,
      Provider<SaveShoppingUseCase> saveShoppingUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShoppingListItemUiMapper> shoppingListItemUiMapperProvider,
      Provider<ShoppingGenerator> shoppingGeneratorProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShoppingUseCaseProvider = getShoppingUseCaseProvider;
    this.saveShoppingUseCaseProvider = saveShoppingUseCaseProvider;
    this.getAssigneesUseCaseProvider = getAssigneesUseCaseProvider;
    this.getShoppingUnitsUseCaseProvider = getShoppingUnitsUseCaseProvider;
    this.downloadDocumentUseCaseProvider = downloadDocumentUseCaseProvider;
    this.hasValidSubscriptionUseCaseProvider = hasValidSubscriptionUseCaseProvider;
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.shoppingListItemUiMapperProvider = shoppingListItemUiMapperProvider;
    this.shoppingGeneratorProvider = shoppingGeneratorProvider;
    this.reminderUiMapperProvider = reminderUiMapperProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  // Each call builds a new view model, and the factory keeps no reference to what it returns.
  @Override
  public ShoppingDetailsViewModel get() {
    // Java evaluates arguments left to right, so the SavedStateHandle is resolved first and the
    // PurchasesRepository last. If any provider throws, the providers after it are never called
    // and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getShoppingUseCaseProvider.get(), saveShoppingUseCaseProvider.get(), getAssigneesUseCaseProvider.get(), getShoppingUnitsUseCaseProvider.get(), downloadDocumentUseCaseProvider.get(), hasValidSubscriptionUseCaseProvider.get(), getShoppingCatalogStreamUseCaseProvider.get(), userPreferencesProvider.get(), shoppingListItemUiMapperProvider.get(), shoppingGeneratorProvider.get(), reminderUiMapperProvider.get(), purchasesRepositoryProvider.get());
  }

  // Static equivalent of the constructor. The returned factory can be asked for any number of view
  // models, one per get call, each built from fresh provider calls.
  public static ShoppingDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShoppingUseCase> getShoppingUseCaseProvider,
      Provider<SaveShoppingUseCase> saveShoppingUseCaseProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider,
      Provider<DownloadDocumentUseCase> downloadDocumentUseCaseProvider,
      Provider<HasValidSubscriptionUseCase> hasValidSubscriptionUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShoppingListItemUiMapper> shoppingListItemUiMapperProvider,
      Provider<ShoppingGenerator> shoppingGeneratorProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new ShoppingDetailsViewModel_Factory(savedStateHandleProvider, getShoppingUseCaseProvider, saveShoppingUseCaseProvider, getAssigneesUseCaseProvider, getShoppingUnitsUseCaseProvider, downloadDocumentUseCaseProvider, hasValidSubscriptionUseCaseProvider, getShoppingCatalogStreamUseCaseProvider, userPreferencesProvider, shoppingListItemUiMapperProvider, shoppingGeneratorProvider, reminderUiMapperProvider, purchasesRepositoryProvider);
  }

  // Constructs the view model from dependencies already in hand, with no Provider involved. get
  // routes through here, so construction happens in one place.
  public static ShoppingDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShoppingUseCase getShoppingUseCase, SaveShoppingUseCase saveShoppingUseCase,
      GetAssigneesUseCase getAssigneesUseCase, GetShoppingUnitsUseCase getShoppingUnitsUseCase,
      DownloadDocumentUseCase downloadDocumentUseCase,
      HasValidSubscriptionUseCase hasValidSubscriptionUseCase,
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase,
      UserPreferences userPreferences, ShoppingListItemUiMapper shoppingListItemUiMapper,
      ShoppingGenerator shoppingGenerator, ReminderUiMapper reminderUiMapper,
      PurchasesRepository purchasesRepository) {
    // Passes the arguments to the constructor in the same order as this method's parameters.
    return new ShoppingDetailsViewModel(savedStateHandle, getShoppingUseCase, saveShoppingUseCase, getAssigneesUseCase, getShoppingUnitsUseCase, downloadDocumentUseCase, hasValidSubscriptionUseCase, getShoppingCatalogStreamUseCase, userPreferences, shoppingListItemUiMapper, shoppingGenerator, reminderUiMapper, purchasesRepository);
  }
}
