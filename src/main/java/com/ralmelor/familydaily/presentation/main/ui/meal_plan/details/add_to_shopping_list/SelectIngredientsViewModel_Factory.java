/*
 * Builds SelectIngredientsViewModel objects for Dagger from one SavedStateHandle provider. get
 * resolves the handle on every call and hands it to the static newInstance, which only calls the
 * constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIngredientsViewModel_Factory implements Factory<SelectIngredientsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectIngredientsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectIngredientsViewModel get() {
    // Each call queries the provider again, so view models built at different times are not tied
    // to one earlier handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectIngredientsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectIngredientsViewModel_Factory(savedStateHandleProvider);
  }

  public static SelectIngredientsViewModel newInstance(SavedStateHandle savedStateHandle) {
    // Static, so code that already holds a SavedStateHandle can build the view model without
    // making a factory.
    return new SelectIngredientsViewModel(savedStateHandle);
  }
}
