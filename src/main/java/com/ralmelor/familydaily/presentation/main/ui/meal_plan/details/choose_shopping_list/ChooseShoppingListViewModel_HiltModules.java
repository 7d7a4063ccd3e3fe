/*
 * Pairs two Dagger modules for ChooseShoppingListViewModel. One adds the view model to a map of
 * ViewModel bindings under its class name; the other adds that class name to a set of keys. The
 * two strings must be identical for a listed key to find its binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseShoppingListViewModel_HiltModules {
  private ChooseShoppingListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.ChooseShoppingListViewModel")
    public abstract ViewModel binds(ChooseShoppingListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Duplicates the StringKey above exactly; if either changes alone, the key no longer matches
      // the map entry.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list.ChooseShoppingListViewModel";
    }
  }
}
