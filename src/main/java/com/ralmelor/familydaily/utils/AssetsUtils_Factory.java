/*
 * Creates AssetsUtils for Dagger from a Context provider and a CoroutineDispatcher provider; each
 * get call asks both providers for values and passes them, context first, to the AssetsUtils
 * constructor.
 */
package com.ralmelor.familydaily.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AssetsUtils_Factory implements Factory<AssetsUtils> {
  private final Provider<Context> contextProvider;

  /**
   * Whichever CoroutineDispatcher binding Dagger resolves here is passed through unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AssetsUtils_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AssetsUtils get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AssetsUtils_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AssetsUtils_Factory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path, used by get and usable without providers.
   */
  public static AssetsUtils newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new AssetsUtils(context, ioDispatcher);
  }
}
