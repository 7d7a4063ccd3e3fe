/*
 * Builds LogInViewModel instances from two use-case providers. create wraps the providers in a
 * factory, and each get() takes one value from each provider and passes both to newInstance, which
 * calls the constructor. Callers that already hold both use cases can call newInstance directly.
 */
package com.ralmelor.familydaily.presentation.log_in;

import com.ralmelor.familydaily.domain.use_cases.LogInUseCase;
import com.ralmelor.familydaily.domain.use_cases.LogInWithGoogleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<LogInUseCase> logInUseCaseProvider;

  private final Provider<LogInWithGoogleUseCase> logInUseWithGoogleCaseProvider;

  public LogInViewModel_Factory(Provider<LogInUseCase> logInUseCaseProvider,
      Provider<LogInWithGoogleUseCase> logInUseWithGoogleCaseProvider) {
    this.logInUseCaseProvider = logInUseCaseProvider;
    this.logInUseWithGoogleCaseProvider = logInUseWithGoogleCaseProvider;
  }

  @Override
  public LogInViewModel get() {
    // LogInUseCase is passed first and LogInWithGoogleUseCase second, matching newInstance. Each
    // call yields a new view model.
    return newInstance(logInUseCaseProvider.get(), logInUseWithGoogleCaseProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<LogInUseCase> logInUseCaseProvider,
      Provider<LogInWithGoogleUseCase> logInUseWithGoogleCaseProvider) {
    return new LogInViewModel_Factory(logInUseCaseProvider, logInUseWithGoogleCaseProvider);
  }

  public static LogInViewModel newInstance(LogInUseCase logInUseCase,
      LogInWithGoogleUseCase logInUseWithGoogleCase) {
    return new LogInViewModel(logInUseCase, logInUseWithGoogleCase);
  }
}
