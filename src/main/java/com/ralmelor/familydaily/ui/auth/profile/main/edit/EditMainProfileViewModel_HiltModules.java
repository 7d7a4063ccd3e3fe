/*
 * Registers EditMainProfileViewModel with Hilt through two Dagger modules that share one key, the
 * view model's fully qualified class name. BindsModule adds the view model to a map of ViewModel
 * under that key, and KeyModule adds the same key to a set of strings.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditMainProfileViewModel_HiltModules {
  private EditMainProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.auth.profile.main.edit.EditMainProfileViewModel")
    public abstract ViewModel binds(EditMainProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.ui.auth.profile.main.edit.EditMainProfileViewModel";
    }
  }
}
