/*
 * Registers RecipesViewModel through two Dagger modules that share one fully qualified class name
 * string. BindsModule binds the view model into a ViewModel map under that key. KeyModule
 * contributes the same string to a set of names, so the two literals have to stay identical.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipesViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for its nested modules only.
   */
  private RecipesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap

    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.RecipesViewModel")
    public abstract ViewModel binds(RecipesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.RecipesViewModel";
    }
  }
}
