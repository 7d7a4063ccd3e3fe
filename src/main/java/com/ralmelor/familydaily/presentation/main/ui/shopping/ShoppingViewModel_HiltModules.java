/*
 * Registers ShoppingViewModel with Hilt's view model lookup using one name, which serves both as a
 * key set entry and as a map key.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingViewModel_HiltModules {
  private ShoppingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the fully qualified class name to the key set; it must match the map key string
      // below.
      return "com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the ViewModel map under that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingViewModel")
    public abstract ViewModel binds(ShoppingViewModel vm);
  }
}
