/*
 * Creates ListItemToEventInfoMapper objects from an Android Context taken from a Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemToEventInfoMapper_Factory implements Factory<ListItemToEventInfoMapper> {
  private final Provider<Context> contextProvider;

  public ListItemToEventInfoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context at call time and returns a new mapper on every call.
   */
  @Override
  public ListItemToEventInfoMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ListItemToEventInfoMapper_Factory create(Provider<Context> contextProvider) {
    return new ListItemToEventInfoMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper from a Context the caller already holds, bypassing the provider.
   */
  public static ListItemToEventInfoMapper newInstance(Context context) {
    return new ListItemToEventInfoMapper(context);
  }
}
