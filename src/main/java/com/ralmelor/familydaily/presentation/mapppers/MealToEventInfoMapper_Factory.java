/*
 * Creates MealToEventInfoMapper objects from an Android Context supplied by a Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealToEventInfoMapper_Factory implements Factory<MealToEventInfoMapper> {
  private final Provider<Context> contextProvider;

  public MealToEventInfoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context provider at call time and returns a newly constructed mapper on every
   * call.
   */
  @Override
  public MealToEventInfoMapper get() {
    return newInstance(contextProvider.get());
  }

  public static MealToEventInfoMapper_Factory create(Provider<Context> contextProvider) {
    return new MealToEventInfoMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper directly from a Context the caller already holds.
   */
  public static MealToEventInfoMapper newInstance(Context context) {
    return new MealToEventInfoMapper(context);
  }
}
