package com.ralmelor.familydaily.ui.auth.profile.main.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This module is declaring the bindings to Hilt for the [CreateMainProfileViewModel].
 */
public final class CreateMainProfileViewModel_HiltModules {
  private CreateMainProfileViewModel_HiltModules() {
  }

  /**
   * This module is used to provide unique key in form of string for the [CreateMainProfileViewModel].
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key to a set of string keys; it must equal the map key in BindsModule
     * or the view model cannot be looked up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel";
    }
  }

  /**
   * This module is used to bind the [ViewModel] of [CreateMainProfileViewModel]
   * into a map under its unique key in form of string.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the view model in a ViewModel map under the same fully qualified name that KeyModule
     * gives; moving the class means changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel")
    public abstract ViewModel binds(CreateMainProfileViewModel vm);
  }
}
