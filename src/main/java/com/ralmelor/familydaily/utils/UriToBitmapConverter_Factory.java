/*
 * Supplies UriToBitmapConverter to Dagger from a Context provider; each get call asks the provider
 * for a Context and constructs a new converter through newInstance.
 */
package com.ralmelor.familydaily.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriToBitmapConverter_Factory implements Factory<UriToBitmapConverter> {
  private final Provider<Context> contextProvider;

  public UriToBitmapConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriToBitmapConverter get() {
    return newInstance(contextProvider.get());
  }

  public static UriToBitmapConverter_Factory create(Provider<Context> contextProvider) {
    return new UriToBitmapConverter_Factory(contextProvider);
  }

  /**
   * Direct constructor call, usable when a Context is already at hand.
   */
  public static UriToBitmapConverter newInstance(Context context) {
    return new UriToBitmapConverter(context);
  }
}
