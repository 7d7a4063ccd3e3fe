/*
 * Registers AddIngredientsViewModel with Dagger multibindings. BindsModule maps the view model
 * into a ViewModel map under its package-qualified class name. KeyModule adds the identical name
 * to a set of strings. The two literals must be edited together if the class is renamed or moved.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddIngredientsViewModel_HiltModules {
  private AddIngredientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients.AddIngredientsViewModel")
    public abstract ViewModel binds(AddIngredientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients.AddIngredientsViewModel";
    }
  }
}
