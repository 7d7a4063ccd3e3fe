/*
 * Registers DishDetailsViewModel with Dagger twice: once in a map of ViewModel bindings keyed by
 * its class name, and once as a string in a set of keys. Both strings must stay identical, or a
 * listed key resolves to no binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DishDetailsViewModel_HiltModules {
  private DishDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details.DishDetailsViewModel")
    public abstract ViewModel binds(DishDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, including package, after any rename or move.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details.DishDetailsViewModel";
    }
  }
}
