/*
 * Registers HomeViewModel for lookup by name: BindsModule puts it into a map of ViewModel bindings
 * keyed by its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This text must stay identical to the map key in BindsModule so that the two entries name the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel";
    }
  }
}
