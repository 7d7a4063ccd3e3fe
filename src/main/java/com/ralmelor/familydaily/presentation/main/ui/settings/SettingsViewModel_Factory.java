/*
 * Creates SettingsViewModel instances from providers of an account repository, a SettingsBuilder
 * and a log-out use case. get() resolves the three providers and passes them to newInstance, which
 * calls the constructor, so each get() gives a new view model. The SettingsBuilder it receives may
 * itself be new on each call if its provider builds one each time, as
 * SettingsBuilder_Factory.get() does.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings;

import com.ralmelor.familydaily.data.repository.AccountRepository;
import com.ralmelor.familydaily.domain.use_cases.settings.LogOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Stored as providers so resolution waits until get(); nothing is requested when the factory is
   * constructed.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SettingsBuilder> settingsBuilderProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  public SettingsViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SettingsBuilder> settingsBuilderProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.settingsBuilderProvider = settingsBuilderProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
  }

  /**
   * Resolves the providers in the order repository, builder, log-out use case; a failure in any of
   * them aborts creation.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(accountRepositoryProvider.get(), settingsBuilderProvider.get(), logOutUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SettingsBuilder> settingsBuilderProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    return new SettingsViewModel_Factory(accountRepositoryProvider, settingsBuilderProvider, logOutUseCaseProvider);
  }

  /**
   * Direct construction with ready dependencies; the argument order mirrors the SettingsViewModel
   * constructor.
   */
  public static SettingsViewModel newInstance(AccountRepository accountRepository,
      SettingsBuilder settingsBuilder, LogOutUseCase logOutUseCase) {
    return new SettingsViewModel(accountRepository, settingsBuilder, logOutUseCase);
  }
}
