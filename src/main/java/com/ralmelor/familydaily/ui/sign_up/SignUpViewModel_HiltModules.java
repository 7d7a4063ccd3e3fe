/*
 * Registers SignUpViewModel with Dagger multibindings: BindsModule puts it into a map of ViewModel
 * keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.ralmelor.familydaily.ui.sign_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.sign_up.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so the set entry and the map key name the same
      // class.
      return "com.ralmelor.familydaily.ui.sign_up.SignUpViewModel";
    }
  }
}
