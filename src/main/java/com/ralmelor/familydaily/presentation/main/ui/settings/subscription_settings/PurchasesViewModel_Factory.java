/*
 * Builds PurchasesViewModel instances from two providers, one for user preferences and one for an
 * Android Context. Each get call passes the providers' current values to the constructor.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

import android.content.Context;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Context> contextProvider;

  public PurchasesViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Context> contextProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasesViewModel get() {
    // Reads the providers in constructor argument order, preferences first and then context; every
    // call of get makes a new view model.
    return newInstance(userPreferencesProvider.get(), contextProvider.get());
  }

  public static PurchasesViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<Context> contextProvider) {
    return new PurchasesViewModel_Factory(userPreferencesProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no factory instance.
   */
  public static PurchasesViewModel newInstance(UserPreferences userPreferences, Context context) {
    return new PurchasesViewModel(userPreferences, context);
  }
}
