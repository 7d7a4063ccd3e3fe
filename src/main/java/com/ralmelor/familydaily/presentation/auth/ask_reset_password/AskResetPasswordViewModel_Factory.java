/*
 * Creates AskResetPasswordViewModel for Dagger, passing in the use case that its stored provider
 * returns; every get call yields a new view model.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password;

import com.ralmelor.familydaily.domain.use_cases.AskResetPasswordUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskResetPasswordViewModel_Factory implements Factory<AskResetPasswordViewModel> {
  private final Provider<AskResetPasswordUserCase> askResetPasswordUserCaseProvider;

  public AskResetPasswordViewModel_Factory(
      Provider<AskResetPasswordUserCase> askResetPasswordUserCaseProvider) {
    // Only the provider is kept, so the use case is not looked up until get is called.
    this.askResetPasswordUserCaseProvider = askResetPasswordUserCaseProvider;
  }

  @Override
  public AskResetPasswordViewModel get() {
    return newInstance(askResetPasswordUserCaseProvider.get());
  }

  public static AskResetPasswordViewModel_Factory create(
      Provider<AskResetPasswordUserCase> askResetPasswordUserCaseProvider) {
    return new AskResetPasswordViewModel_Factory(askResetPasswordUserCaseProvider);
  }

  /**
   * A direct constructor path for callers that already hold the use case.
   */
  public static AskResetPasswordViewModel newInstance(
      AskResetPasswordUserCase askResetPasswordUserCase) {
    return new AskResetPasswordViewModel(askResetPasswordUserCase);
  }
}
