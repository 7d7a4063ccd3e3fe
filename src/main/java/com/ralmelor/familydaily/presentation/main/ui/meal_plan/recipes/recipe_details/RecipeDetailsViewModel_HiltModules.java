/*
 * Registers RecipeDetailsViewModel through two Dagger modules keyed by its fully qualified class
 * name. BindsModule places the view model into a ViewModel map under that key. KeyModule adds the
 * same string to a set of names. Both literals must match character for character, including the
 * recipe_details package segment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeDetailsViewModel_HiltModules {
  private RecipeDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap

    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsViewModel")
    public abstract ViewModel binds(RecipeDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.RecipeDetailsViewModel";
    }
  }
}
