/*
 * Fills the vibrateUtil and uriToBitmapConverter fields of an existing QrLoginActivity, taking
 * each value from its own provider at injection time.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code;

import com.ralmelor.familydaily.utils.UriToBitmapConverter;
import com.ralmelor.familydaily.utils.VibrateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrLoginActivity_MembersInjector implements MembersInjector<QrLoginActivity> {
  private final Provider<VibrateUtils> vibrateUtilProvider;

  private final Provider<UriToBitmapConverter> uriToBitmapConverterProvider;

  public QrLoginActivity_MembersInjector(Provider<VibrateUtils> vibrateUtilProvider,
      Provider<UriToBitmapConverter> uriToBitmapConverterProvider) {
    this.vibrateUtilProvider = vibrateUtilProvider;
    this.uriToBitmapConverterProvider = uriToBitmapConverterProvider;
  }

  public static MembersInjector<QrLoginActivity> create(
      Provider<VibrateUtils> vibrateUtilProvider,
      Provider<UriToBitmapConverter> uriToBitmapConverterProvider) {
    return new QrLoginActivity_MembersInjector(vibrateUtilProvider, uriToBitmapConverterProvider);
  }

  @Override
  public void injectMembers(QrLoginActivity instance) {
    // Each injection calls both providers again, and the fields are set in this order, vibration
    // helper first.
    injectVibrateUtil(instance, vibrateUtilProvider.get());
    injectUriToBitmapConverter(instance, uriToBitmapConverterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package, and it is
   * overwritten if injection runs twice.
   */
  public static void injectVibrateUtil(QrLoginActivity instance, VibrateUtils vibrateUtil) {
    instance.vibrateUtil = vibrateUtil;
  }

  /**
   * Static, so the same assignment can be used without a provider, for example with a prepared
   * converter.
   */
  public static void injectUriToBitmapConverter(QrLoginActivity instance,
      UriToBitmapConverter uriToBitmapConverter) {
    instance.uriToBitmapConverter = uriToBitmapConverter;
  }
}
