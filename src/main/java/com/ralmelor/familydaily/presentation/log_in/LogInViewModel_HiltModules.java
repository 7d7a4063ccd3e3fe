/*
 * Registers LogInViewModel under its fully qualified class name in two Dagger multibindings.
 * KeyModule adds the name to a set of strings, and BindsModule puts the view model into a map
 * keyed by the same string, so the two literals must stay identical.
 */
package com.ralmelor.familydaily.presentation.log_in;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogInViewModel_HiltModules {
  private LogInViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.log_in.LogInViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.log_in.LogInViewModel")
    public abstract ViewModel binds(LogInViewModel vm);
  }
}
