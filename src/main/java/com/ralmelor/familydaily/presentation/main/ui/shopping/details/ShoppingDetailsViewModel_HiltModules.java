/*
 * Registers ShoppingDetailsViewModel with Dagger multibindings in two parts. KeyModule adds its
 * fully qualified class name to a set of strings, and BindsModule puts the view model into a map
 * of ViewModel keyed by that same name, so the two strings must stay identical.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingDetailsViewModel_HiltModules {
  private ShoppingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsViewModel")
    public abstract ViewModel binds(ShoppingDetailsViewModel vm);
  }
}
