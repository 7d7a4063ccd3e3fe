/*
 * Registers MealPlanThreeDaysViewModel with Hilt: BindsModule binds it into a map of ViewModels
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanThreeDaysViewModel_HiltModules {
  private MealPlanThreeDaysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.MealPlanThreeDaysViewModel")
    public abstract ViewModel binds(MealPlanThreeDaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds exactly, because both refer to the same view model
      // entry.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.MealPlanThreeDaysViewModel";
    }
  }
}
