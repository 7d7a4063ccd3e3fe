/*
 * Builds QrCodeViewModel instances for Dagger from two Providers, one for GetProfileNameUseCase
 * and one for GetQrCodeUseCase. Each get() call takes a value from each provider in that order and
 * passes them to newInstance, which calls the constructor. No instance is kept, so every call
 * gives a new view model. create() wires the providers in, and newInstance serves callers that
 * already hold both use cases.
 */
package com.ralmelor.familydaily.ui.qr_code;

import com.ralmelor.familydaily.domain.use_cases.GetProfileNameUseCase;
import com.ralmelor.familydaily.domain.use_cases.GetQrCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private final Provider<GetProfileNameUseCase> getProfileNameUseCaseProvider;

  private final Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider;

  public QrCodeViewModel_Factory(Provider<GetProfileNameUseCase> getProfileNameUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider) {
    this.getProfileNameUseCaseProvider = getProfileNameUseCaseProvider;
    this.getQrCodeUseCaseProvider = getQrCodeUseCaseProvider;
  }

  @Override
  public QrCodeViewModel get() {
    return newInstance(getProfileNameUseCaseProvider.get(), getQrCodeUseCaseProvider.get());
  }

  public static QrCodeViewModel_Factory create(
      Provider<GetProfileNameUseCase> getProfileNameUseCaseProvider,
      Provider<GetQrCodeUseCase> getQrCodeUseCaseProvider) {
    return new QrCodeViewModel_Factory(getProfileNameUseCaseProvider, getQrCodeUseCaseProvider);
  }

  public static QrCodeViewModel newInstance(GetProfileNameUseCase getProfileNameUseCase,
      GetQrCodeUseCase getQrCodeUseCase) {
    return new QrCodeViewModel(getProfileNameUseCase, getQrCodeUseCase);
  }
}
