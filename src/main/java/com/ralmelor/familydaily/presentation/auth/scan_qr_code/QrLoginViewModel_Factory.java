/*
 * Creates QrLoginViewModel objects, each built from a QrCodeLoginUseCase and a Context fetched
 * from their providers when get is called.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code;

import android.content.Context;

import com.ralmelor.familydaily.domain.use_cases.QrCodeLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrLoginViewModel_Factory implements Factory<QrLoginViewModel> {
  private final Provider<QrCodeLoginUseCase> qrCodeUseCaseProvider;

  /**
   * Which Context this yields is decided by the binding that supplies it, not by this class.
   */
  private final Provider<Context> contextProvider;

  public QrLoginViewModel_Factory(Provider<QrCodeLoginUseCase> qrCodeUseCaseProvider,
      Provider<Context> contextProvider) {
    this.qrCodeUseCaseProvider = qrCodeUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QrLoginViewModel get() {
    // The use case is fetched before the context, and a new view model is returned on every call.
    return newInstance(qrCodeUseCaseProvider.get(), contextProvider.get());
  }

  public static QrLoginViewModel_Factory create(
      Provider<QrCodeLoginUseCase> qrCodeUseCaseProvider,
      Provider<Context> contextProvider) {
    return new QrLoginViewModel_Factory(qrCodeUseCaseProvider, contextProvider);
  }

  public static QrLoginViewModel newInstance(QrCodeLoginUseCase qrCodeUseCase, Context context) {
    return new QrLoginViewModel(qrCodeUseCase, context);
  }
}
