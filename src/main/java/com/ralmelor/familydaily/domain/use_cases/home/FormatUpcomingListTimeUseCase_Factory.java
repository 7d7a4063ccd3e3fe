/*
 * Supplies FormatUpcomingListTimeUseCase instances to Dagger, holding a Provider of Context and
 * only asking it for a Context inside get(), which then delegates to newInstance.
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
public final class FormatUpcomingListTimeUseCase_Factory implements Factory<FormatUpcomingListTimeUseCase> {
  private final Provider<Context> contextProvider;

  public FormatUpcomingListTimeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatUpcomingListTimeUseCase get() {
    // A new use case is built on every call, and nothing is cached in this class.
    return newInstance(contextProvider.get());
  }

  public static FormatUpcomingListTimeUseCase_Factory create(Provider<Context> contextProvider) {
    return new FormatUpcomingListTimeUseCase_Factory(contextProvider);
  }

  // Shared construction path for get() and for callers that already hold a Context.
  public static FormatUpcomingListTimeUseCase newInstance(Context context) {
    return new FormatUpcomingListTimeUseCase(context);
  }
}
