/*
 * Holds two Dagger modules that register AskResetPasswordViewModel under its fully qualified class
 * name: one binds the instance into a map of ViewModels, the other adds the same name to a set of
 * keys.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AskResetPasswordViewModel_HiltModules {
  /**
   * The private constructor keeps this container from being instantiated.
   */
  private AskResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordViewModel")
    public abstract ViewModel binds(AskResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordViewModel";
    }
  }
}
