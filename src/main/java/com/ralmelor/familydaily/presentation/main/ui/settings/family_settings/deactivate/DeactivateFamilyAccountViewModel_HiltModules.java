/*
 * Registers DeactivateFamilyAccountViewModel with Dagger using its fully qualified class name as
 * the key. BindsModule puts the view model into a map of ViewModel keyed by that name. KeyModule
 * adds the identical name to a set of strings, so the two contributions describe one view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeactivateFamilyAccountViewModel_HiltModules {
  private DeactivateFamilyAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountViewModel")
    public abstract ViewModel binds(DeactivateFamilyAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method returns the same literal as the StringKey above, and it goes into a set rather
     * than a map.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountViewModel";
    }
  }
}
