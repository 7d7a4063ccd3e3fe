/*
 * Builds FreeTrialConfirmationViewModel objects from a single AccountRepository provider. The
 * graph calls create once. Each get reads the repository from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation;

import com.ralmelor.familydaily.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialConfirmationViewModel_Factory implements Factory<FreeTrialConfirmationViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FreeTrialConfirmationViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FreeTrialConfirmationViewModel get() {
    // A fresh ViewModel comes back on each call. Whether the repository is shared across calls is
    // decided by its provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FreeTrialConfirmationViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FreeTrialConfirmationViewModel_Factory(accountRepositoryProvider);
  }

  /**
   * Static path that builds the ViewModel from an existing repository without going through any
   * provider.
   */
  public static FreeTrialConfirmationViewModel newInstance(AccountRepository accountRepository) {
    return new FreeTrialConfirmationViewModel(accountRepository);
  }
}
