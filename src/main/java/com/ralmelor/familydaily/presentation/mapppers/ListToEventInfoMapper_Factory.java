/*
 * Creates ListToEventInfoMapper objects from an Android Context supplied by a Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListToEventInfoMapper_Factory implements Factory<ListToEventInfoMapper> {
  private final Provider<Context> contextProvider;

  public ListToEventInfoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks for the Context on every call and wraps it in a freshly built mapper.
   */
  @Override
  public ListToEventInfoMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ListToEventInfoMapper_Factory create(Provider<Context> contextProvider) {
    return new ListToEventInfoMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper directly from a Context the caller already has.
   */
  public static ListToEventInfoMapper newInstance(Context context) {
    return new ListToEventInfoMapper(context);
  }
}
