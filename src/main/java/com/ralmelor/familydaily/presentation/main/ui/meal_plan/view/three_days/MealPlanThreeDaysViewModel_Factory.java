/*
 * Builds MealPlanThreeDaysViewModel instances for Dagger from four providers: a saved-state
 * handle, the three-day meals stream use case, the visible meal-type settings stream use case and
 * a type-days UI mapper. Constructing the factory only stores the providers. Each get call then
 * pulls one value from every provider and hands the values to newInstance, which calls the view
 * model constructor in that fixed order.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.meal.Get3DaysMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanTypeDaysUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanThreeDaysViewModel_Factory implements Factory<MealPlanThreeDaysViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Get3DaysMealsStreamUseCase> get3DaysMealsStreamUseCaseProvider;

  private final Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider;

  private final Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider;

  public MealPlanThreeDaysViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get3DaysMealsStreamUseCase> get3DaysMealsStreamUseCaseProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider,
      Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.get3DaysMealsStreamUseCaseProvider = get3DaysMealsStreamUseCaseProvider;
    this.getMealTypeSettingsStreamProvider = getMealTypeSettingsStreamProvider;
    this.mealPlanTypeDaysUiMapperProvider = mealPlanTypeDaysUiMapperProvider;
  }

  @Override
  public MealPlanThreeDaysViewModel get() {
    // Each call queries all four providers again, so the view model receives whatever each
    // provider returns at that moment, shared or new according to that provider's scope.
    return newInstance(savedStateHandleProvider.get(), get3DaysMealsStreamUseCaseProvider.get(), getMealTypeSettingsStreamProvider.get(), mealPlanTypeDaysUiMapperProvider.get());
  }

  /**
   * Static entry point that wraps the providers without reading them; nothing is built until get
   * runs.
   */
  public static MealPlanThreeDaysViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get3DaysMealsStreamUseCase> get3DaysMealsStreamUseCaseProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider,
      Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider) {
    return new MealPlanThreeDaysViewModel_Factory(savedStateHandleProvider, get3DaysMealsStreamUseCaseProvider, getMealTypeSettingsStreamProvider, mealPlanTypeDaysUiMapperProvider);
  }

  /**
   * Builds a view model from ready dependencies without the providers; the argument order must
   * match the MealPlanThreeDaysViewModel constructor.
   */
  public static MealPlanThreeDaysViewModel newInstance(SavedStateHandle savedStateHandle,
      Get3DaysMealsStreamUseCase get3DaysMealsStreamUseCase,
      GetMealTypeVisibleSettingsStreamUseCase getMealTypeSettingsStream,
      MealPlanTypeDaysUiMapper mealPlanTypeDaysUiMapper) {
    return new MealPlanThreeDaysViewModel(savedStateHandle, get3DaysMealsStreamUseCase, getMealTypeSettingsStream, mealPlanTypeDaysUiMapper);
  }
}
