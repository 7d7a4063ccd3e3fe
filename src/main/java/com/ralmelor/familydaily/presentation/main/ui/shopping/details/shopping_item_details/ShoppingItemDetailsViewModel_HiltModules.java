/*
 * Registers ShoppingItemDetailsViewModel with Dagger under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * string-keyed ViewModel map under the same name.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingItemDetailsViewModel_HiltModules {
  private ShoppingItemDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey string below, or the set entry and the map
      // entry no longer line up.
      return "com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsViewModel")
    public abstract ViewModel binds(ShoppingItemDetailsViewModel vm);
  }
}
