/*
 * Builds DishDetailsViewModel objects for Dagger from six providers: a SavedStateHandle, two use
 * cases for recipe favorites and ingredient quantities, a profiles use case, and two UI mappers.
 * The constructor only stores the providers. Each get call resolves all six and passes them to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 * Because the six types all differ, an argument out of order fails to compile instead of wiring
 * the wrong object.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase;
import com.ralmelor.familydaily.domain.use_cases.recipe.UpdateRecipeFavoriteUseCase;
import com.ralmelor.familydaily.domain.use_cases.shopping.RecalculateIngredientsQuantityUseCase;
import com.ralmelor.familydaily.presentation.mapppers.RecipeToImageUiStateMapper;
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishDetailsViewModel_Factory implements Factory<DishDetailsViewModel> {
  /**
   * Each field holds a provider, not an instance, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider;

  private final Provider<GetProfilesUseCase> getProfilesUseCaseProvider;

  private final Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider;

  /**
   * Held as imageUiMapperProvider; the field name differs from the mapper's type name.
   */
  private final Provider<RecipeToImageUiStateMapper> imageUiMapperProvider;

  private final Provider<ReminderUiMapper> reminderUiMapperProvider;

  public DishDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider,
      Provider<RecipeToImageUiStateMapper> imageUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider) {
    // Plain assignment with no null checks, so a null provider only fails later, when get calls
    // it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateRecipeFavoriteUseCaseProvider = updateRecipeFavoriteUseCaseProvider;
    this.getProfilesUseCaseProvider = getProfilesUseCaseProvider;
    this.recalculateIngredientsQuantityUseCaseProvider = recalculateIngredientsQuantityUseCaseProvider;
    this.imageUiMapperProvider = imageUiMapperProvider;
    this.reminderUiMapperProvider = reminderUiMapperProvider;
  }

  @Override
  public DishDetailsViewModel get() {
    // Resolves the providers left to right in parameter order on every call. Whether the use cases
    // and mappers are shared between view models depends on each provider's scoping, not on this
    // factory.
    return newInstance(savedStateHandleProvider.get(), updateRecipeFavoriteUseCaseProvider.get(), getProfilesUseCaseProvider.get(), recalculateIngredientsQuantityUseCaseProvider.get(), imageUiMapperProvider.get(), reminderUiMapperProvider.get());
  }

  /**
   * Static builder with the same six parameters as the constructor, in the same order.
   */
  public static DishDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateRecipeFavoriteUseCase> updateRecipeFavoriteUseCaseProvider,
      Provider<GetProfilesUseCase> getProfilesUseCaseProvider,
      Provider<RecalculateIngredientsQuantityUseCase> recalculateIngredientsQuantityUseCaseProvider,
      Provider<RecipeToImageUiStateMapper> imageUiMapperProvider,
      Provider<ReminderUiMapper> reminderUiMapperProvider) {
    return new DishDetailsViewModel_Factory(savedStateHandleProvider, updateRecipeFavoriteUseCaseProvider, getProfilesUseCaseProvider, recalculateIngredientsQuantityUseCaseProvider, imageUiMapperProvider, reminderUiMapperProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model directly, without
   * providers.
   */
  public static DishDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateRecipeFavoriteUseCase updateRecipeFavoriteUseCase,
      GetProfilesUseCase getProfilesUseCase,
      RecalculateIngredientsQuantityUseCase recalculateIngredientsQuantityUseCase,
      RecipeToImageUiStateMapper imageUiMapper, ReminderUiMapper reminderUiMapper) {
    return new DishDetailsViewModel(savedStateHandle, updateRecipeFavoriteUseCase, getProfilesUseCase, recalculateIngredientsQuantityUseCase, imageUiMapper, reminderUiMapper);
  }
}
