/*
 * Supplies FormatUpcomingEventTimeUseCase instances to Dagger from a deferred Provider of Context.
 * create wraps the constructor, get() resolves the Context, and newInstance performs the actual
 * construction.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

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
public final class FormatUpcomingEventTimeUseCase_Factory implements Factory<FormatUpcomingEventTimeUseCase> {
  private final Provider<Context> contextProvider;

  public FormatUpcomingEventTimeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatUpcomingEventTimeUseCase get() {
    // No instance is cached here, so two calls yield two distinct use case objects.
    return newInstance(contextProvider.get());
  }

  public static FormatUpcomingEventTimeUseCase_Factory create(Provider<Context> contextProvider) {
    return new FormatUpcomingEventTimeUseCase_Factory(contextProvider);
  }

  // Can be used directly when a Context is already at hand, bypassing the provider.
  public static FormatUpcomingEventTimeUseCase newInstance(Context context) {
    return new FormatUpcomingEventTimeUseCase(context);
  }
}
