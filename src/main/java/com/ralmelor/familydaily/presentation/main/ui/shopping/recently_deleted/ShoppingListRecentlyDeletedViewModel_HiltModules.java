/*
 * Registers ShoppingListRecentlyDeletedViewModel with Dagger by its fully qualified class name.
 * KeyModule contributes the name to a set of strings, and BindsModule binds the view model into a
 * string-keyed ViewModel map under that same name.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingListRecentlyDeletedViewModel_HiltModules {
  private ShoppingListRecentlyDeletedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey string below exactly, so that both entries refer to the
      // same view model.
      return "com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted.ShoppingListRecentlyDeletedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted.ShoppingListRecentlyDeletedViewModel")
    public abstract ViewModel binds(ShoppingListRecentlyDeletedViewModel vm);
  }
}
