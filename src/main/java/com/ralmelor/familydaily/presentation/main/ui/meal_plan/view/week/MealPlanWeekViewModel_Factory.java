/*
 * Builds MealPlanWeekViewModel instances for Dagger from six providers: a saved state handle, the
 * week-meals stream and visible meal-type settings stream use cases, the meal-time update use case
 * and two UI mappers. The constructor only stores the providers. Each call to get() asks every
 * provider for a value and passes the values, in fixed constructor order, to newInstance, which
 * calls the view model's constructor. So every get() yields a new view model, while whether its
 * dependencies are shared or fresh depends on the providers supplied.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.meal.GetWeekMealsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.meal.UpdateMealTimeUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase;
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanTypeDaysUiMapper;
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanWeekUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanWeekViewModel_Factory implements Factory<MealPlanWeekViewModel> {
  /**
   * Held as providers rather than resolved values, so no dependency is requested until get() runs,
   * and each get() can receive whatever the provider hands out at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetWeekMealsStreamUseCase> getWeekMealsStreamUseCaseProvider;

  private final Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeVisibleSettingsStreamProvider;

  private final Provider<UpdateMealTimeUseCase> updateMealTimeProvider;

  private final Provider<MealPlanWeekUiMapper> mealPlanWeekUiMapperProvider;

  private final Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider;

  /**
   * Creating the factory has no effect on the dependencies; it only keeps the six providers for
   * later.
   */
  public MealPlanWeekViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWeekMealsStreamUseCase> getWeekMealsStreamUseCaseProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeVisibleSettingsStreamProvider,
      Provider<UpdateMealTimeUseCase> updateMealTimeProvider,
      Provider<MealPlanWeekUiMapper> mealPlanWeekUiMapperProvider,
      Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWeekMealsStreamUseCaseProvider = getWeekMealsStreamUseCaseProvider;
    this.getMealTypeVisibleSettingsStreamProvider = getMealTypeVisibleSettingsStreamProvider;
    this.updateMealTimeProvider = updateMealTimeProvider;
    this.mealPlanWeekUiMapperProvider = mealPlanWeekUiMapperProvider;
    this.mealPlanTypeDaysUiMapperProvider = mealPlanTypeDaysUiMapperProvider;
  }

  /**
   * Resolves the providers left to right and hands the results to newInstance; if any provider
   * throws, the exception propagates and no view model is made.
   */
  @Override
  public MealPlanWeekViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getWeekMealsStreamUseCaseProvider.get(), getMealTypeVisibleSettingsStreamProvider.get(), updateMealTimeProvider.get(), mealPlanWeekUiMapperProvider.get(), mealPlanTypeDaysUiMapperProvider.get());
  }

  /**
   * Static route equivalent to the constructor; unlike the KeyModule factory, it returns a new
   * factory on each call because the providers differ per caller.
   */
  public static MealPlanWeekViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWeekMealsStreamUseCase> getWeekMealsStreamUseCaseProvider,
      Provider<GetMealTypeVisibleSettingsStreamUseCase> getMealTypeVisibleSettingsStreamProvider,
      Provider<UpdateMealTimeUseCase> updateMealTimeProvider,
      Provider<MealPlanWeekUiMapper> mealPlanWeekUiMapperProvider,
      Provider<MealPlanTypeDaysUiMapper> mealPlanTypeDaysUiMapperProvider) {
    return new MealPlanWeekViewModel_Factory(savedStateHandleProvider, getWeekMealsStreamUseCaseProvider, getMealTypeVisibleSettingsStreamProvider, updateMealTimeProvider, mealPlanWeekUiMapperProvider, mealPlanTypeDaysUiMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; the parameter
   * order mirrors the MealPlanWeekViewModel constructor, so the two must change together.
   */
  public static MealPlanWeekViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWeekMealsStreamUseCase getWeekMealsStreamUseCase,
      GetMealTypeVisibleSettingsStreamUseCase getMealTypeVisibleSettingsStream,
      UpdateMealTimeUseCase updateMealTime, MealPlanWeekUiMapper mealPlanWeekUiMapper,
      MealPlanTypeDaysUiMapper mealPlanTypeDaysUiMapper) {
    return new MealPlanWeekViewModel(savedStateHandle, getWeekMealsStreamUseCase, getMealTypeVisibleSettingsStream, updateMealTime, mealPlanWeekUiMapper, mealPlanTypeDaysUiMapper);
  }
}
