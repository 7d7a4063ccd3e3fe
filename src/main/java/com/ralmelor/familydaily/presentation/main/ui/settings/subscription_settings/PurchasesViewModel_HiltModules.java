/*
 * Registers PurchasesViewModel with Hilt's view model lookup through a key set entry and a map
 * binding that share one name.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchasesViewModel_HiltModules {
  private PurchasesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Contributes the fully qualified class name to the key set; it must equal the string in the
      // map key below.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.PurchasesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected view model to that key, so looking up the name returns this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.PurchasesViewModel")
    public abstract ViewModel binds(PurchasesViewModel vm);
  }
}
