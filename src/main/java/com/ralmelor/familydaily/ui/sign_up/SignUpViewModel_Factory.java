/*
 * Builds SignUpViewModel instances for Dagger from two providers, one for the sign-up use case and
 * one for the QR-code email use case. create only stores the providers; each get call asks both
 * providers for a value and hands them, in constructor order, to newInstance.
 */
package com.ralmelor.familydaily.ui.sign_up;

import com.ralmelor.familydaily.domain.use_cases.SendQrCodeViaEmailUseCase;
import com.ralmelor.familydaily.domain.use_cases.SignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<SendQrCodeViaEmailUseCase> sendQrCodeUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SendQrCodeViaEmailUseCase> sendQrCodeUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.sendQrCodeUseCaseProvider = sendQrCodeUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Provider order here must match the SignUpViewModel constructor parameter order.
    return newInstance(signUpUseCaseProvider.get(), sendQrCodeUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SendQrCodeViaEmailUseCase> sendQrCodeUseCaseProvider) {
    return new SignUpViewModel_Factory(signUpUseCaseProvider, sendQrCodeUseCaseProvider);
  }

  /**
   * Skips the providers, for callers that already hold both use cases.
   */
  public static SignUpViewModel newInstance(SignUpUseCase signUpUseCase,
      SendQrCodeViaEmailUseCase sendQrCodeUseCase) {
    return new SignUpViewModel(signUpUseCase, sendQrCodeUseCase);
  }
}
