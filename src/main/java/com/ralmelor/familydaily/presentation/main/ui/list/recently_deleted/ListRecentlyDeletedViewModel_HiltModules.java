/*
 * Registers ListRecentlyDeletedViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the class name to the instance in a ViewModel map. KeyModule contributes the
 * same name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListRecentlyDeletedViewModel_HiltModules {
  private ListRecentlyDeletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text has to equal the string KeyModule.provide returns, including the
     * recently_deleted package segment, so that the map and the name set agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted.ListRecentlyDeletedViewModel")
    public abstract ViewModel binds(ListRecentlyDeletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted.ListRecentlyDeletedViewModel";
    }
  }
}
