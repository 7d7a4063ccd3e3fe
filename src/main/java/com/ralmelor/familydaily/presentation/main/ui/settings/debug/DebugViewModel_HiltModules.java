/*
 * Registers DebugViewModel with Dagger under its fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel entries keyed by that string. KeyModule adds the same string
 * to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugViewModel")
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugViewModel";
    }
  }
}
