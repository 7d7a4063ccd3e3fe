/*
 * Registers MealPlanDayViewModel with Hilt: BindsModule puts it into a map of ViewModels keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanDayViewModel_HiltModules {
  private MealPlanDayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.MealPlanDayViewModel")
    public abstract ViewModel binds(MealPlanDayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both name the same view model.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.MealPlanDayViewModel";
    }
  }
}
