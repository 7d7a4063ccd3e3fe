/*
 * Registers ListViewModel with Dagger multibindings. KeyModule contributes the class's fully
 * qualified name to a string set, and BindsModule puts ListViewModel into a map of ViewModel under
 * that same string. Both literals must match exactly for the key to find the binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListViewModel_HiltModules {
  private ListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.list.ListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.list.ListViewModel")
    public abstract ViewModel binds(ListViewModel vm);
  }
}
