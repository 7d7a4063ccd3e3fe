/*
 * Supplies VibrateUtils to Dagger from a Context provider; create only stores the provider, and
 * each get call resolves a Context and builds a new VibrateUtils.
 */
package com.ralmelor.familydaily.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibrateUtils_Factory implements Factory<VibrateUtils> {
  private final Provider<Context> contextProvider;

  public VibrateUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrateUtils get() {
    return newInstance(contextProvider.get());
  }

  public static VibrateUtils_Factory create(Provider<Context> contextProvider) {
    return new VibrateUtils_Factory(contextProvider);
  }

  /**
   * Same construction as get, without going through the provider.
   */
  public static VibrateUtils newInstance(Context context) {
    return new VibrateUtils(context);
  }
}
