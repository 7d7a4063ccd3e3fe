/*
 * Builds AddIngredientsViewModel instances for Dagger from four providers: a SavedStateHandle, two
 * tip use cases and a shopping-units use case. The constructor and create store the providers
 * without calling them. Each get call asks every provider for a value and forwards the results to
 * newInstance, which calls the view model constructor. Callers holding the dependencies already
 * can use newInstance directly.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.new_user_tips.add_ingredients.CloseAddIngredientsTipUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.add_ingredients.IsAddIngredientsTipVisibleUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddIngredientsViewModel_Factory implements Factory<AddIngredientsViewModel> {
  // Queried on each get call rather than once, so every view model gets the handle current at
  // creation.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IsAddIngredientsTipVisibleUseCase> isAddIngredientsTipVisibleUseCaseProvider;

  private final Provider<CloseAddIngredientsTipUseCase> closeAddIngredientsTipUseCaseProvider;

  private final Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider;

  public AddIngredientsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsAddIngredientsTipVisibleUseCase> isAddIngredientsTipVisibleUseCaseProvider,
      Provider<CloseAddIngredientsTipUseCase> closeAddIngredientsTipUseCaseProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.isAddIngredientsTipVisibleUseCaseProvider = isAddIngredientsTipVisibleUseCaseProvider;
    this.closeAddIngredientsTipUseCaseProvider = closeAddIngredientsTipUseCaseProvider;
    this.getShoppingUnitsUseCaseProvider = getShoppingUnitsUseCaseProvider;
  }

  @Override
  public AddIngredientsViewModel get() {
    // The providers are called left to right, matching constructor order. If any provider throws,
    // construction stops and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), isAddIngredientsTipVisibleUseCaseProvider.get(), closeAddIngredientsTipUseCaseProvider.get(), getShoppingUnitsUseCaseProvider.get());
  }

  public static AddIngredientsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsAddIngredientsTipVisibleUseCase> isAddIngredientsTipVisibleUseCaseProvider,
      Provider<CloseAddIngredientsTipUseCase> closeAddIngredientsTipUseCaseProvider,
      Provider<GetShoppingUnitsUseCase> getShoppingUnitsUseCaseProvider) {
    return new AddIngredientsViewModel_Factory(savedStateHandleProvider, isAddIngredientsTipVisibleUseCaseProvider, closeAddIngredientsTipUseCaseProvider, getShoppingUnitsUseCaseProvider);
  }

  // Parameter order mirrors the AddIngredientsViewModel constructor. Each parameter has its own
  // type, so reordering arguments breaks compilation rather than mixing up use cases.
  public static AddIngredientsViewModel newInstance(SavedStateHandle savedStateHandle,
      IsAddIngredientsTipVisibleUseCase isAddIngredientsTipVisibleUseCase,
      CloseAddIngredientsTipUseCase closeAddIngredientsTipUseCase,
      GetShoppingUnitsUseCase getShoppingUnitsUseCase) {
    return new AddIngredientsViewModel(savedStateHandle, isAddIngredientsTipVisibleUseCase, closeAddIngredientsTipUseCase, getShoppingUnitsUseCase);
  }
}
