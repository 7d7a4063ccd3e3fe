/*
 * Binds ExploreViewModel into a map of ViewModel entries keyed by its fully qualified class name,
 * and separately adds that same name to a set of strings. Both modules write the key as a separate
 * literal, so renaming or moving the class means updating both strings to keep them equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreViewModel")
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.ExploreViewModel";
    }
  }
}
