/*
 * Registers MealsDetailsViewModel with Dagger multibindings. BindsModule binds the view model into
 * a map of ViewModel under its package-qualified class name. KeyModule contributes that same name
 * to a set of strings. Both use the same literal, so renaming or moving the class means updating
 * both strings together.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealsDetailsViewModel_HiltModules {
  private MealsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsViewModel")
    public abstract ViewModel binds(MealsDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsViewModel";
    }
  }
}
