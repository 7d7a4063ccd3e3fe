/*
 * Registers AddShoppingItemsViewModel with Dagger multibindings in two parts. KeyModule adds the
 * view model's fully qualified class name to a set of strings, and BindsModule puts the view model
 * into a map of ViewModel keyed by that same name, so both strings must match exactly.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddShoppingItemsViewModel_HiltModules {
  private AddShoppingItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsViewModel")
    public abstract ViewModel binds(AddShoppingItemsViewModel vm);
  }
}
