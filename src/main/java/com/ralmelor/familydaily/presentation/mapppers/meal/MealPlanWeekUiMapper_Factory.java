/*
 * Supplies MealPlanWeekUiMapper objects from a MealPlanDayUiMapper provider. Because
 * MealPlanDayUiMapper_Factory in turn needs a MealMiniUiMapper, a week mapper sits on top of a
 * chain: week, then day, then mini.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanWeekUiMapper_Factory implements Factory<MealPlanWeekUiMapper> {
  private final Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider;

  public MealPlanWeekUiMapper_Factory(Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider) {
    this.mealPlanDayUiMapperProvider = mealPlanDayUiMapperProvider;
  }

  @Override
  public MealPlanWeekUiMapper get() {
    // A new week mapper is built on each call, with whatever day mapper the provider returns at
    // that moment.
    return newInstance(mealPlanDayUiMapperProvider.get());
  }

  public static MealPlanWeekUiMapper_Factory create(
      Provider<MealPlanDayUiMapper> mealPlanDayUiMapperProvider) {
    return new MealPlanWeekUiMapper_Factory(mealPlanDayUiMapperProvider);
  }

  public static MealPlanWeekUiMapper newInstance(MealPlanDayUiMapper mealPlanDayUiMapper) {
    return new MealPlanWeekUiMapper(mealPlanDayUiMapper);
  }
}
