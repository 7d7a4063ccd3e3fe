/*
 * Builds PurchasesRepository objects for Dagger from four providers: a Context, an
 * IsMyProfileMainUseCase, an AccountLocalDataSource and UserPreferences. The constructor or create
 * stores the providers once. Each get() call then asks every provider for a value and passes the
 * values, in constructor order, to newInstance.
 */
package com.ralmelor.familydaily.data;

import android.content.Context;

import com.ralmelor.familydaily.data.local.data_source.AccountLocalDataSource;
import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesRepository_Factory implements Factory<PurchasesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider;

  private final Provider<AccountLocalDataSource> accountLocalDataSourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PurchasesRepository_Factory(Provider<Context> contextProvider,
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<AccountLocalDataSource> accountLocalDataSourceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.isMyProfileMainUseCaseProvider = isMyProfileMainUseCaseProvider;
    this.accountLocalDataSourceProvider = accountLocalDataSourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Caches no result, so every call builds a new PurchasesRepository. Whether the dependencies
   * passed in are shared across calls depends only on what each provider returns.
   */
  @Override
  public PurchasesRepository get() {
    return newInstance(contextProvider.get(), isMyProfileMainUseCaseProvider.get(), accountLocalDataSourceProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static entry point that matches the constructor and takes the same four providers.
   */
  public static PurchasesRepository_Factory create(Provider<Context> contextProvider,
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<AccountLocalDataSource> accountLocalDataSourceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PurchasesRepository_Factory(contextProvider, isMyProfileMainUseCaseProvider, accountLocalDataSourceProvider, userPreferencesProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, for callers that
   * hold them instead of providers.
   */
  public static PurchasesRepository newInstance(Context context,
      IsMyProfileMainUseCase isMyProfileMainUseCase,
      AccountLocalDataSource accountLocalDataSource, UserPreferences userPreferences) {
    return new PurchasesRepository(context, isMyProfileMainUseCase, accountLocalDataSource, userPreferences);
  }
}
