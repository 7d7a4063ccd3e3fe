/*
 * Builds LogsViewModel instances for Dagger from a SavedStateHandle provider and a
 * GetListLogsUseCase provider. Each get() call takes one value from each provider and passes both
 * to newInstance, which calls the constructor. No instance is kept, so each call yields a new view
 * model. create() wires the providers in, and newInstance serves callers that already hold both
 * values.
 */
package com.ralmelor.familydaily.ui.logs;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.log.GetListLogsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<GetListLogsUseCase> getListLogsUseCaseProvider;

  public LogsViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetListLogsUseCase> getListLogsUseCaseProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getListLogsUseCaseProvider = getListLogsUseCaseProvider;
  }

  @Override
  public LogsViewModel get() {
    return newInstance(stateHandleProvider.get(), getListLogsUseCaseProvider.get());
  }

  public static LogsViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetListLogsUseCase> getListLogsUseCaseProvider) {
    return new LogsViewModel_Factory(stateHandleProvider, getListLogsUseCaseProvider);
  }

  public static LogsViewModel newInstance(SavedStateHandle stateHandle,
      GetListLogsUseCase getListLogsUseCase) {
    return new LogsViewModel(stateHandle, getListLogsUseCase);
  }
}
