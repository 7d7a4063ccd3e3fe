/*
 * Fills the viewToBitmapUtil field of an existing QrCodeActivity. injectMembers takes one
 * ViewToBitmapUtil from the provider and passes it to the static injectViewToBitmapUtil, which
 * writes the field directly. The field is not set by this class until injectMembers runs.
 */
package com.ralmelor.familydaily.ui.qr_code;

import com.ralmelor.familydaily.utils.ViewToBitmapUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  private final Provider<ViewToBitmapUtil> viewToBitmapUtilProvider;

  public QrCodeActivity_MembersInjector(Provider<ViewToBitmapUtil> viewToBitmapUtilProvider) {
    this.viewToBitmapUtilProvider = viewToBitmapUtilProvider;
  }

  public static MembersInjector<QrCodeActivity> create(
      Provider<ViewToBitmapUtil> viewToBitmapUtilProvider) {
    return new QrCodeActivity_MembersInjector(viewToBitmapUtilProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    injectViewToBitmapUtil(instance, viewToBitmapUtilProvider.get());
  }

  public static void injectViewToBitmapUtil(QrCodeActivity instance,
      ViewToBitmapUtil viewToBitmapUtil) {
    // This is a plain field assignment, so the field has to stay non-private and visible from this
    // package.
    instance.viewToBitmapUtil = viewToBitmapUtil;
  }
}
