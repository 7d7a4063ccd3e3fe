/*
 * Registers LogsViewModel with Hilt through two Dagger modules keyed by the same string, its fully
 * qualified class name. BindsModule puts the view model into a ViewModel map under that key, and
 * KeyModule adds the key to a string set.
 */
package com.ralmelor.familydaily.ui.logs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogsViewModel_HiltModules {
  private LogsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.logs.LogsViewModel")
    public abstract ViewModel binds(LogsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.ui.logs.LogsViewModel";
    }
  }
}
