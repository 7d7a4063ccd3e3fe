/*
 * Creates AddInstructionsViewModel objects for Dagger. Each call to get asks the stored provider
 * for a SavedStateHandle and passes it to newInstance, so every call builds a new view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInstructionsViewModel_Factory implements Factory<AddInstructionsViewModel> {
  /**
   * Held as a Provider rather than a handle, so the factory can be built before any handle exists.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddInstructionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddInstructionsViewModel get() {
    // The handle is fetched here, when the view model is built, not when the factory is
    // constructed.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddInstructionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddInstructionsViewModel_Factory(savedStateHandleProvider);
  }

  public static AddInstructionsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddInstructionsViewModel(savedStateHandle);
  }
}
