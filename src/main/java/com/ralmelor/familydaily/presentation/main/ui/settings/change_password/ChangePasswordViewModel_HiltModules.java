/*
 * Registers ChangePasswordViewModel with Dagger by its fully qualified class name. KeyModule adds
 * the name to a string set, and BindsModule maps the same name to the view model as a ViewModel.
 * The private constructors prevent instantiation.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry and the map key for this view
      // model diverge.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.change_password.ChangePasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding, so Dagger supplies the instance itself and this method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.change_password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
