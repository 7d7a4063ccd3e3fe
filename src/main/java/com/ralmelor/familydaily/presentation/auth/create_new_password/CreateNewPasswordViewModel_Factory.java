/*
 * Builds CreateNewPasswordViewModel objects for the dependency graph, passing each one a
 * CreateNewPasswordUseCase pulled from a provider at build time.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password;

import com.ralmelor.familydaily.domain.use_cases.CreateNewPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  /**
   * Queried on every get call, so the view model receives whatever instance the provider hands out
   * at that moment.
   */
  private final Provider<CreateNewPasswordUseCase> createNewStateUseCaseProvider;

  public CreateNewPasswordViewModel_Factory(
      Provider<CreateNewPasswordUseCase> createNewStateUseCaseProvider) {
    this.createNewStateUseCaseProvider = createNewStateUseCaseProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // Returns a fresh view model on each call, because the factory itself caches nothing.
    return newInstance(createNewStateUseCaseProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<CreateNewPasswordUseCase> createNewStateUseCaseProvider) {
    return new CreateNewPasswordViewModel_Factory(createNewStateUseCaseProvider);
  }

  /**
   * Static path that skips providers, for callers already holding the use case.
   */
  public static CreateNewPasswordViewModel newInstance(
      CreateNewPasswordUseCase createNewStateUseCase) {
    return new CreateNewPasswordViewModel(createNewStateUseCase);
  }
}
