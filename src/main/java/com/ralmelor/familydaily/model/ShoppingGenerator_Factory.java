/*
 * Creates ShoppingGenerator for Dagger from an Android Context and UserPreferences, each drawn
 * from its own provider.
 */
package com.ralmelor.familydaily.model;

import android.content.Context;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingGenerator_Factory implements Factory<ShoppingGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ShoppingGenerator_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ShoppingGenerator get() {
    // Context is resolved before UserPreferences, matching constructor order; a provider that
    // throws aborts construction before the generator exists.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static ShoppingGenerator_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ShoppingGenerator_Factory(contextProvider, userPreferencesProvider);
  }

  /**
   * A static path for callers that already hold both dependencies; the arguments pass through
   * unchecked.
   */
  public static ShoppingGenerator newInstance(Context context,
      UserPreferences userPreferences) {
    return new ShoppingGenerator(context, userPreferences);
  }
}
