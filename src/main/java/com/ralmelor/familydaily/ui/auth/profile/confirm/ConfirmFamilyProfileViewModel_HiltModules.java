/*
 * Registers the confirm-profile view model with Hilt in two parts. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmFamilyProfileViewModel_HiltModules {
  private ConfirmFamilyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileViewModel")
    public abstract ViewModel binds(ConfirmFamilyProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on the binding in BindsModule.
      return "com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileViewModel";
    }
  }
}
