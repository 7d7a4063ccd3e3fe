/*
 * Constructs SendQrCodeViaEmailViewModel instances, handing each a SendQrCodeViaEmailUseCase
 * obtained from a provider at the moment get runs.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email;

import com.ralmelor.familydaily.domain.use_cases.SendQrCodeViaEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendQrCodeViaEmailViewModel_Factory implements Factory<SendQrCodeViaEmailViewModel> {
  private final Provider<SendQrCodeViaEmailUseCase> sendQrCodeViaEmailUseCaseProvider;

  public SendQrCodeViaEmailViewModel_Factory(
      Provider<SendQrCodeViaEmailUseCase> sendQrCodeViaEmailUseCaseProvider) {
    this.sendQrCodeViaEmailUseCaseProvider = sendQrCodeViaEmailUseCaseProvider;
  }

  @Override
  public SendQrCodeViaEmailViewModel get() {
    // No caching: every call asks the provider again and constructs a new view model.
    return newInstance(sendQrCodeViaEmailUseCaseProvider.get());
  }

  public static SendQrCodeViaEmailViewModel_Factory create(
      Provider<SendQrCodeViaEmailUseCase> sendQrCodeViaEmailUseCaseProvider) {
    // Only wraps the given provider, and nothing is resolved until get is called.
    return new SendQrCodeViaEmailViewModel_Factory(sendQrCodeViaEmailUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the provider entirely.
   */
  public static SendQrCodeViaEmailViewModel newInstance(
      SendQrCodeViaEmailUseCase sendQrCodeViaEmailUseCase) {
    return new SendQrCodeViaEmailViewModel(sendQrCodeViaEmailUseCase);
  }
}
