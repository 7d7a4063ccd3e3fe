/*
 * Registers RefreshViewModel under its fully qualified class name in two Dagger multibindings.
 * KeyModule adds the name to a set of strings, and BindsModule puts the view model into a map
 * keyed by the same string, so the two literals must stay identical.
 */
package com.ralmelor.familydaily.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefreshViewModel_HiltModules {
  private RefreshViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.RefreshViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.RefreshViewModel")
    public abstract ViewModel binds(RefreshViewModel vm);
  }
}
