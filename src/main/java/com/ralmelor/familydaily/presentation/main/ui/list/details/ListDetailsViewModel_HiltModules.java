/*
 * Registers ListDetailsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModel keyed by the fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListDetailsViewModel_HiltModules {
  private ListDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string returned by KeyModule.provide character for character,
     * or the name set and the view-model map stop agreeing.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel")
    public abstract ViewModel binds(ListDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel";
    }
  }
}
