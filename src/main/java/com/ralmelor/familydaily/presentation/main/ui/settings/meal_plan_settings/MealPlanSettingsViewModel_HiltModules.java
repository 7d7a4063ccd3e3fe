/*
 * Registers MealPlanSettingsViewModel with Dagger under its fully qualified class name.
 * BindsModule places the view model in a string-keyed map of ViewModel. KeyModule adds the same
 * name to a set of strings, so the two contributions refer to the same view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealPlanSettingsViewModel_HiltModules {
  private MealPlanSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the literal returned by KeyModule.provide character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsViewModel")
    public abstract ViewModel binds(MealPlanSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsViewModel";
    }
  }
}
