/*
 * Registers ResetCustomizationViewModel with Hilt's view model lookup through two modules that
 * must use the same key string.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetCustomizationViewModel_HiltModules {
  private ResetCustomizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the view model's fully qualified class name to a set of keys; it must match the map
      // key below exactly.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.ResetCustomizationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModel map under that same name, so a lookup by
     * the key returns it.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization.ResetCustomizationViewModel")
    public abstract ViewModel binds(ResetCustomizationViewModel vm);
  }
}
