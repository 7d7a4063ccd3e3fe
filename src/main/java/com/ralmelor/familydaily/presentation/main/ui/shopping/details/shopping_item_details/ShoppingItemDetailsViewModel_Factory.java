/*
 * Builds ShoppingItemDetailsViewModel instances from five dependencies that arrive as Provider
 * objects. The constructor or create() stores the providers. Each get() call asks every provider
 * for a value and passes the values, in a fixed order, to newInstance, which calls the view model
 * constructor directly. Callers that already hold the dependencies can call newInstance on its
 * own.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.document.DeleteDocumentUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.AttachmentUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingItemDetailsViewModel_Factory implements Factory<ShoppingItemDetailsViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved only when get()
   * runs and not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider;

  private final Provider<AttachmentUiMapper> attachmentUiMapperProvider;

  private final Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider;

  private final Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider;

  public ShoppingItemDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider,
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShoppingUnitsUseCaseProvider = getShoppingUnitsUseCaseProvider;
    this.attachmentUiMapperProvider = attachmentUiMapperProvider;
    this.deleteDocumentUseCaseProvider = deleteDocumentUseCaseProvider;
    this.getShoppingCatalogStreamUseCaseProvider = getShoppingCatalogStreamUseCaseProvider;
  }

  /**
   * Builds a new view model on every call. Whether the dependencies it receives are fresh or
   * shared depends on how each provider was bound.
   */
  @Override
  public ShoppingItemDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getShoppingUnitsUseCaseProvider.get(), attachmentUiMapperProvider.get(), deleteDocumentUseCaseProvider.get(), getShoppingCatalogStreamUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point next to newInstance.
   */
  public static ShoppingItemDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider,
      Provider<AttachmentUiMapper> attachmentUiMapperProvider,
      Provider<DeleteDocumentUseCase> deleteDocumentUseCaseProvider,
      Provider<GetShoppingCatalogStreamUseCase> getShoppingCatalogStreamUseCaseProvider) {
    return new ShoppingItemDetailsViewModel_Factory(savedStateHandleProvider, getShoppingUnitsUseCaseProvider, attachmentUiMapperProvider, deleteDocumentUseCaseProvider, getShoppingCatalogStreamUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor: state handle, units use case,
   * attachment mapper, delete-document use case, then catalog stream use case.
   */
  public static ShoppingItemDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShoppingUnitsUseCase getShoppingUnitsUseCase, AttachmentUiMapper attachmentUiMapper,
      DeleteDocumentUseCase deleteDocumentUseCase,
      GetShoppingCatalogStreamUseCase getShoppingCatalogStreamUseCase) {
    return new ShoppingItemDetailsViewModel(savedStateHandle, getShoppingUnitsUseCase, attachmentUiMapper, deleteDocumentUseCase, getShoppingCatalogStreamUseCase);
  }
}
