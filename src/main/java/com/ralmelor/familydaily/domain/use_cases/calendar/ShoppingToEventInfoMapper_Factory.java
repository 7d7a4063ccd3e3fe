/*
 * Supplies ShoppingToEventInfoMapper objects, each built around an Android Context fetched from a
 * provider when get is called.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShoppingToEventInfoMapper_Factory implements Factory<ShoppingToEventInfoMapper> {
  private final Provider<Context> contextProvider;

  public ShoppingToEventInfoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShoppingToEventInfoMapper get() {
    // The factory never caches the Context, so each mapper receives whatever the provider returns
    // at that moment; the provider binding decides which Context that is.
    return newInstance(contextProvider.get());
  }

  public static ShoppingToEventInfoMapper_Factory create(Provider<Context> contextProvider) {
    return new ShoppingToEventInfoMapper_Factory(contextProvider);
  }

  public static ShoppingToEventInfoMapper newInstance(Context context) {
    return new ShoppingToEventInfoMapper(context);
  }
}
