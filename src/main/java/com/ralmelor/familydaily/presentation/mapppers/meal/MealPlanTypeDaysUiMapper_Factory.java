/*
 * Supplies MealPlanTypeDaysUiMapper objects. Each get reads a MealMiniUiMapper from its single
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanTypeDaysUiMapper_Factory implements Factory<MealPlanTypeDaysUiMapper> {
  private final Provider<MealMiniUiMapper> mealMiniUiMapperProvider;

  public MealPlanTypeDaysUiMapper_Factory(Provider<MealMiniUiMapper> mealMiniUiMapperProvider) {
    this.mealMiniUiMapperProvider = mealMiniUiMapperProvider;
  }

  @Override
  public MealPlanTypeDaysUiMapper get() {
    return newInstance(mealMiniUiMapperProvider.get());
  }

  public static MealPlanTypeDaysUiMapper_Factory create(
      Provider<MealMiniUiMapper> mealMiniUiMapperProvider) {
    return new MealPlanTypeDaysUiMapper_Factory(mealMiniUiMapperProvider);
  }

  /**
   * This static path skips the provider, so code that already holds a MealMiniUiMapper can build
   * the mapper from it directly.
   */
  public static MealPlanTypeDaysUiMapper newInstance(MealMiniUiMapper mealMiniUiMapper) {
    return new MealPlanTypeDaysUiMapper(mealMiniUiMapper);
  }
}
