/*
 * Binds RecentsViewModel into a map of ViewModel entries keyed by its fully qualified class name,
 * and adds that same name to a set of strings. The key is written twice as separate literals, so
 * any rename or package move must update both.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentsViewModel_HiltModules {
  private RecentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents.RecentsViewModel")
    public abstract ViewModel binds(RecentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents.RecentsViewModel";
    }
  }
}
