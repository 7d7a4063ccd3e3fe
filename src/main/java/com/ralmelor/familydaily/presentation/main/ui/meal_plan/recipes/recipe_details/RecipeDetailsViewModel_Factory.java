/*
 * Builds RecipeDetailsViewModel instances for Dagger from four providers: a SavedStateHandle, an
 * IsRecipeFavoriteUseCase, an UpdateRecipeFavoriteUseCase and a
 * RecalculateIngredientsQuantityUseCase. create only stores the providers. get resolves all four
 * and hands them to newInstance, which calls the constructor directly. The providers stay
 * unresolved until get runs, so each view model receives whatever the providers supply at that
 * moment rather than values captured when the factory was made.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.recipe.IsRecipeFavoriteUseCase;
import com.ralmelor.familydaily.domain.use_cases.recipe.UpdateRecipeFavoriteUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.RecalculateIngredientsQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeDetailsViewModel_Factory implements Factory<RecipeDetailsViewModel> {
  /**
   * Resolved on every get rather than once, so separate view models do not share a handle that was
   * captured earlier.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IsRecipeFavoriteUseCase> isRecipeFavoriteUseCaseProvider;

  private final Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider;

  private final Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider;

  public RecipeDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsRecipeFavoriteUseCase> isRecipeFavoriteUseCaseProvider,
      Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider,
      Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.isRecipeFavoriteUseCaseProvider = isRecipeFavoriteUseCaseProvider;
    this.updateRecipeFavoriteUseCaseProvider = updateRecipeFavoriteUseCaseProvider;
    this.recalculateIngredientsQuantityUseCaseProvider = recalculateIngredientsQuantityUseCaseProvider;
  }

  @Override
  public RecipeDetailsViewModel get() {
    // Arguments follow the constructor order: handle, favorite check, favorite update, quantity
    // recalculation. Reordering them here without changing the constructor would not compile,
    // because the parameter types differ. Each call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), isRecipeFavoriteUseCaseProvider.get(), updateRecipeFavoriteUseCaseProvider.get(), recalculateIngredientsQuantityUseCaseProvider.get());
  }

  /**
   * Only wraps the four providers. Nothing is resolved until get is called, so building the
   * factory stays cheap.
   */
  public static RecipeDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IsRecipeFavoriteUseCase> isRecipeFavoriteUseCaseProvider,
      Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider,
      Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider) {
    return new RecipeDetailsViewModel_Factory(savedStateHandleProvider, isRecipeFavoriteUseCaseProvider, updateRecipeFavoriteUseCaseProvider, recalculateIngredientsQuantityUseCaseProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a view model without
   * wrapping them in providers.
   */
  public static RecipeDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      IsRecipeFavoriteUseCase isRecipeFavoriteUseCase,
      UpdateRecipeFavoriteUseCase updateRecipeFavoriteUseCase,
      RecalculateIngredientsQuantityUseCase recalculateIngredientsQuantityUseCase) {
    return new RecipeDetailsViewModel(savedStateHandle, isRecipeFavoriteUseCase, updateRecipeFavoriteUseCase, recalculateIngredientsQuantityUseCase);
  }
}
