/*
 * Registers CustomizeShoppingCategoryViewModel with Hilt through two Dagger multibinding modules.
 * BindsModule adds the view model to the map of ViewModel bindings under a string key, and
 * KeyModule contributes the same string to a set of keys. The map key and the set entry have to
 * match exactly for a lookup by that key to reach this view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomizeShoppingCategoryViewModel_HiltModules {
  private CustomizeShoppingCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding supplies no construction code of its own. The map entry is filled from the
     * graph's existing binding for CustomizeShoppingCategoryViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryViewModel")
    public abstract ViewModel binds(CustomizeShoppingCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, since both sides are compared as plain
      // strings.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryViewModel";
    }
  }
}
