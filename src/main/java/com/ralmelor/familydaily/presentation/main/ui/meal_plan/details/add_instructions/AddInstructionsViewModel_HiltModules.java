/*
 * Holds two Dagger modules for AddInstructionsViewModel. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * keys. The set entry and the map key must match exactly, or a lookup by the listed key finds no
 * binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddInstructionsViewModel_HiltModules {
  private AddInstructionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions.AddInstructionsViewModel")
    public abstract ViewModel binds(AddInstructionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character; renaming the class means
      // changing both strings.
      return "com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions.AddInstructionsViewModel";
    }
  }
}
