/*
 * Registers CustomizeShoppingCatalogViewModel with Hilt through two Dagger multibinding modules.
 * BindsModule puts the view model into a map of ViewModel bindings under a string key, and
 * KeyModule adds the same string to a set of keys. The two strings must stay identical, or the
 * view model cannot be found under its key.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizeShoppingCatalogViewModel_HiltModules {
  private CustomizeShoppingCatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the map entry is served by whatever binding the graph has
     * for CustomizeShoppingCatalogViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogViewModel")
    public abstract ViewModel binds(CustomizeShoppingCatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above character for character, because the set entry and the map
      // key are matched as plain strings.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogViewModel";
    }
  }
}
