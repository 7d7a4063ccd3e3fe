/*
 * Registers QrCodeViewModel with Hilt through two Dagger modules that use one key, its fully
 * qualified class name. BindsModule puts the view model into a ViewModel map under that key, and
 * KeyModule adds the key to a string set.
 */
package com.ralmelor.familydaily.ui.qr_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeViewModel_HiltModules {
  private QrCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.qr_code.QrCodeViewModel")
    public abstract ViewModel binds(QrCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.ui.qr_code.QrCodeViewModel";
    }
  }
}
