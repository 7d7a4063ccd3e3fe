/*
 * Registers MealPlanWeekViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under the same key. The two string literals must stay identical, or the key set
 * and the map would not match.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanWeekViewModel_HiltModules {
  private MealPlanWeekViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.MealPlanWeekViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model's own binding satisfies this map entry, so no separate provider method is
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.MealPlanWeekViewModel")
    public abstract ViewModel binds(MealPlanWeekViewModel vm);
  }
}
