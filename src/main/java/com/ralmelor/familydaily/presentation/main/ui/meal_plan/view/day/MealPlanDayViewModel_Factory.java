/*
 * Builds MealPlanDayViewModel instances for Dagger from five providers: a saved-state handle, the
 * meals-by-date stream use case, the visible meal-type settings stream use case, the meal-time
 * update use case and a day UI mapper. The providers are stored once at construction. Each call to
 * get then asks every provider for a value and passes the values to newInstance, which calls the
 * view model constructor in that fixed order.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.meal.GetMealsDateStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.meal.UpdateMealTimeUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanDayUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanDayViewModel_Factory implements Factory<MealPlanDayViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMealsDateStreamUseCase> getMealsStreamProvider;

  private final Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider;

  private final Provider<UpdateMealTimeUseCase> updateMealTimeProvider;

  private final Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider;

  public MealPlanDayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMealsDateStreamUseCase> getMealsStreamProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider,
      Provider<UpdateMealTimeUseCase> updateMealTimeProvider,
      Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMealsStreamProvider = getMealsStreamProvider;
    this.getMealTypeSettingsStreamProvider = getMealTypeSettingsStreamProvider;
    this.updateMealTimeProvider = updateMealTimeProvider;
    this.mealPlanDayUiMapperProvider = mealPlanDayUiMapperProvider;
  }

  @Override
  public MealPlanDayViewModel get() {
    // The providers are read on every call, not at construction. Each view model therefore gets
    // whatever instance its provider hands out at that moment, and whether that instance is shared
    // or new depends on the provider's scope.
    return newInstance(savedStateHandleProvider.get(), getMealsStreamProvider.get(), getMealTypeSettingsStreamProvider.get(), updateMealTimeProvider.get(), mealPlanDayUiMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without reading them; no view model is built
   * until get is called.
   */
  public static MealPlanDayViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMealsDateStreamUseCase> getMealsStreamProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeSettingsStreamProvider,
      Provider<UpdateMealTimeUseCase> updateMealTimeProvider,
      Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider) {
    return new MealPlanDayViewModel_Factory(savedStateHandleProvider, getMealsStreamProvider, getMealTypeSettingsStreamProvider, updateMealTimeProvider, mealPlanDayUiMapperProvider);
  }

  /**
   * Builds a view model straight from ready dependencies, without going through the providers; the
   * argument order must match the MealPlanDayViewModel constructor.
   */
  public static MealPlanDayViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMealsDateStreamUseCase getMealsStream,
      GetMealTypeVisibleSettingsStreamUseCase getMealTypeSettingsStream,
      UpdateMealTimeUseCase updateMealTime, MealPlanDayUiMapper mealPlanDayUiMapper) {
    return new MealPlanDayViewModel(savedStateHandle, getMealsStream, getMealTypeSettingsStream, updateMealTime, mealPlanDayUiMapper);
  }
}
