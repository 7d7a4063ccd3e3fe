/*
 * Supplies MealPlanDayUiMapper objects by reading a MealMiniUiMapper from its one provider on each
 * get and passing it to the constructor through newInstance.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanDayUiMapper_Factory implements Factory<MealPlanDayUiMapper> {
  private final Provider<MealMiniUiMapper> mealMiniUiMapperProvider;

  public MealPlanDayUiMapper_Factory(Provider<MealMiniUiMapper> mealMiniUiMapperProvider) {
    this.mealMiniUiMapperProvider = mealMiniUiMapperProvider;
  }

  @Override
  public MealPlanDayUiMapper get() {
    // A new day mapper is built on every call; only the provider decides whether the inner mini
    // mapper is reused.
    return newInstance(mealMiniUiMapperProvider.get());
  }

  public static MealPlanDayUiMapper_Factory create(
      Provider<MealMiniUiMapper> mealMiniUiMapperProvider) {
    return new MealPlanDayUiMapper_Factory(mealMiniUiMapperProvider);
  }

  public static MealPlanDayUiMapper newInstance(MealMiniUiMapper mealMiniUiMapper) {
    return new MealPlanDayUiMapper(mealMiniUiMapper);
  }
}
