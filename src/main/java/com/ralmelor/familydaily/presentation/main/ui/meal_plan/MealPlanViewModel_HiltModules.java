/*
 * Registers MealPlanViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed by its package-qualified class name, and KeyModule adds that same name to
 * a set of strings. Both use the same literal, so a change to one needs the same change in the
 * other.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules.
   */
  private MealPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewModel")
    public abstract ViewModel binds(MealPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewModel";
    }
  }
}
