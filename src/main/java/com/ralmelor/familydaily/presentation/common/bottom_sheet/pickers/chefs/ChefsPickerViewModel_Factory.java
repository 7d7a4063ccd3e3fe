/*
 * Builds ChefsPickerViewModel instances for Dagger. The factory keeps providers for a
 * SavedStateHandle and a GetAssigneesUseCase. Each get() pulls one value from each provider and
 * hands both to the constructor through newInstance. create is the static way to build the
 * factory, and newInstance lets a caller construct the view model directly from values it already
 * has.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChefsPickerViewModel_Factory implements Factory<ChefsPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider;

  public ChefsPickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAssigneesUseCaseProvider = getAssigneesUseCaseProvider;
  }

  @Override
  public ChefsPickerViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model. The
    // arguments are passed in the constructor's order: handle first, then use case.
    return newInstance(savedStateHandleProvider.get(), getAssigneesUseCaseProvider.get());
  }

  public static ChefsPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAssigneesUseCase> getAssigneesUseCaseProvider) {
    return new ChefsPickerViewModel_Factory(savedStateHandleProvider, getAssigneesUseCaseProvider);
  }

  /**
   * This path skips providers entirely, so the caller is responsible for supplying ready instances
   * in this order.
   */
  public static ChefsPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAssigneesUseCase getAssigneesUseCase) {
    return new ChefsPickerViewModel(savedStateHandle, getAssigneesUseCase);
  }
}
