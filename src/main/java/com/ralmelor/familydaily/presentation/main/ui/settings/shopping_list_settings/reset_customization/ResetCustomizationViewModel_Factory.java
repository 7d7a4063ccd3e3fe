/*
 * Builds ResetCustomizationViewModel instances for Dagger. The factory holds a provider of the
 * reset use case, and on each get call it takes a use case from that provider and passes it to the
 * view model's constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization;

import com.ralmelor.familydaily.domain.use_cases.customization.ResetCustomizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetCustomizationViewModel_Factory implements Factory<ResetCustomizationViewModel> {
  private final Provider<ResetCustomizationUseCase> resetCustomizationUseCaseProvider;

  public ResetCustomizationViewModel_Factory(
      Provider<ResetCustomizationUseCase> resetCustomizationUseCaseProvider) {
    this.resetCustomizationUseCaseProvider = resetCustomizationUseCaseProvider;
  }

  @Override
  public ResetCustomizationViewModel get() {
    // Asks the provider again on every call, so each new view model receives whatever instance the
    // provider's scope yields.
    return newInstance(resetCustomizationUseCaseProvider.get());
  }

  public static ResetCustomizationViewModel_Factory create(
      Provider<ResetCustomizationUseCase> resetCustomizationUseCaseProvider) {
    return new ResetCustomizationViewModel_Factory(resetCustomizationUseCaseProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a use case.
   */
  public static ResetCustomizationViewModel newInstance(
      ResetCustomizationUseCase resetCustomizationUseCase) {
    return new ResetCustomizationViewModel(resetCustomizationUseCase);
  }
}
