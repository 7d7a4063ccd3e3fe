/*
 * Builds AllPlansViewModel objects from three providers, for an Android Context, a
 * PurchasesRepository and an AccountRepository. The graph calls create once with the providers.
 * Each later get reads one value from every provider and passes them to newInstance, which calls
 * the ViewModel constructor.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans;

import android.content.Context;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPlansViewModel_Factory implements Factory<AllPlansViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AllPlansViewModel_Factory(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AllPlansViewModel get() {
    // The three providers are read in the order the constructor expects: context, then purchases,
    // then account. Each call builds a new ViewModel, and this factory keeps none of them.
    return newInstance(contextProvider.get(), purchasesRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static AllPlansViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AllPlansViewModel_Factory(contextProvider, purchasesRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static path for code that already holds all three dependencies; it does no null checks of its
   * own.
   */
  public static AllPlansViewModel newInstance(Context context,
      PurchasesRepository purchasesRepository, AccountRepository accountRepository) {
    return new AllPlansViewModel(context, purchasesRepository, accountRepository);
  }
}
