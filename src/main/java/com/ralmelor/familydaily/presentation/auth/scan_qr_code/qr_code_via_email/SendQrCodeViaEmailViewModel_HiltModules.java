/*
 * Registers SendQrCodeViaEmailViewModel with Hilt: BindsModule maps its fully qualified class name
 * to the view model as a ViewModel, and KeyModule contributes that same name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendQrCodeViaEmailViewModel_HiltModules {
  private SendQrCodeViaEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own injectable construction rather than adding a provider
     * method.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailViewModel")
    public abstract ViewModel binds(SendQrCodeViaEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailViewModel";
    }
  }
}
