/*
 * Builds DeactivateFamilyAccountViewModel objects for Dagger. The factory keeps a provider of
 * AccountRepository. get() resolves an AccountRepository from that provider and forwards it to
 * newInstance, which only calls the view model constructor. create builds a factory around a given
 * provider, the same as the public constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate;

import com.ralmelor.familydaily.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeactivateFamilyAccountViewModel_Factory implements Factory<DeactivateFamilyAccountViewModel> {
  // Holding the provider defers fetching the repository until a view model is requested.
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DeactivateFamilyAccountViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeactivateFamilyAccountViewModel get() {
    // Every call resolves the provider again and constructs a fresh view model.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DeactivateFamilyAccountViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DeactivateFamilyAccountViewModel_Factory(accountRepositoryProvider);
  }

  // Code that already has a repository can call this method directly, without any provider.
  public static DeactivateFamilyAccountViewModel newInstance(
      AccountRepository accountRepository) {
    return new DeactivateFamilyAccountViewModel(accountRepository);
  }
}
