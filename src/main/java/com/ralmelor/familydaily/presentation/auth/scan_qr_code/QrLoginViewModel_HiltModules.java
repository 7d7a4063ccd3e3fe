/*
 * Makes QrLoginViewModel available through Hilt's view model lookup, binding it into a map of
 * ViewModel under its fully qualified class name and adding that name to a string set.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrLoginViewModel_HiltModules {
  private QrLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel")
    public abstract ViewModel binds(QrLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key above, so the two must be changed together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel";
    }
  }
}
