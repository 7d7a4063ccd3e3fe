/*
 * Registers SelectIngredientsViewModel with Dagger in two places: a string-keyed map of ViewModel
 * bindings and a set of key strings. Both use the view model's fully qualified class name, and
 * they must stay identical for the key to resolve to the binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectIngredientsViewModel_HiltModules {
  private SelectIngredientsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name as a string, so a type moved to another package needs a new
     * key here.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsViewModel")
    public abstract ViewModel binds(SelectIngredientsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey above; both strings change together or the key set and the map
      // disagree.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list.SelectIngredientsViewModel";
    }
  }
}
