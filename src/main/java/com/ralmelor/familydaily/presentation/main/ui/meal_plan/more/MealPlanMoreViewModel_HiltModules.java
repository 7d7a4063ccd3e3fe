/*
 * Registers MealPlanMoreViewModel through two Dagger modules that share one fully qualified class
 * name string. BindsModule puts the view model into a ViewModel map under that key. KeyModule adds
 * the same string to a set of names. Editing one string without the other would leave the two out
 * of step.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanMoreViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private MealPlanMoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap

    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.MealPlanMoreViewModel")
    public abstract ViewModel binds(MealPlanMoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.MealPlanMoreViewModel";
    }
  }
}
