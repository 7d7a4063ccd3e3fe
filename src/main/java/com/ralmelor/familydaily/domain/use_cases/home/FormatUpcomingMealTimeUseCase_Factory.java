/*
 * Supplies FormatUpcomingMealTimeUseCase instances to Dagger from a stored Provider of Context,
 * which stays unresolved until get() asks it for a Context and passes that to newInstance.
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
public final class FormatUpcomingMealTimeUseCase_Factory implements Factory<FormatUpcomingMealTimeUseCase> {
  private final Provider<Context> contextProvider;

  public FormatUpcomingMealTimeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatUpcomingMealTimeUseCase get() {
    // Returns a distinct object per call, because newInstance always invokes the constructor.
    return newInstance(contextProvider.get());
  }

  public static FormatUpcomingMealTimeUseCase_Factory create(Provider<Context> contextProvider) {
    return new FormatUpcomingMealTimeUseCase_Factory(contextProvider);
  }

  // Static, so it needs no factory instance to build a use case.
  public static FormatUpcomingMealTimeUseCase newInstance(Context context) {
    return new FormatUpcomingMealTimeUseCase(context);
  }
}
