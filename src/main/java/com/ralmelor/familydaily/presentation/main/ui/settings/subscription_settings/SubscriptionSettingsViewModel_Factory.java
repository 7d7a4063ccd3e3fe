/*
 * Builds SubscriptionSettingsViewModel instances for Dagger by combining an account repository and
 * a purchases repository. Both come from providers stored at construction time, and each get call
 * reads both providers and hands their values to the view model's constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSettingsViewModel_Factory implements Factory<SubscriptionSettingsViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public SubscriptionSettingsViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public SubscriptionSettingsViewModel get() {
    // Takes the account repository first and the purchases repository second, which matches the
    // constructor's parameter order; swapping them would not compile because the types differ.
    return newInstance(accountRepositoryProvider.get(), purchasesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without reading either one yet.
   */
  public static SubscriptionSettingsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new SubscriptionSettingsViewModel_Factory(accountRepositoryProvider, purchasesRepositoryProvider);
  }

  /**
   * Creates a view model directly from instances the caller already has, bypassing the providers.
   */
  public static SubscriptionSettingsViewModel newInstance(AccountRepository accountRepository,
      PurchasesRepository purchasesRepository) {
    return new SubscriptionSettingsViewModel(accountRepository, purchasesRepository);
  }
}
