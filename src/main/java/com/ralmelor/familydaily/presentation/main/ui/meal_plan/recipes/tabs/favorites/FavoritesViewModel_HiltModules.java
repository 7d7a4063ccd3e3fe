/*
 * Binds FavoritesViewModel into a map of ViewModel entries keyed by its fully qualified class
 * name, and adds that same name to a set of strings. The key appears as two separate literals, so
 * moving or renaming the class requires changing both so they stay equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites.FavoritesViewModel";
    }
  }
}
