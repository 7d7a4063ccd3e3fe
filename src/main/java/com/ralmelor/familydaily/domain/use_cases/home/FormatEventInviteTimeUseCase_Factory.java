/*
 * Supplies FormatEventInviteTimeUseCase instances to Dagger from a stored Provider of the Android
 * Context, resolving that Context only when get() is called and handing it to newInstance.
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
public final class FormatEventInviteTimeUseCase_Factory implements Factory<FormatEventInviteTimeUseCase> {
  private final Provider<Context> contextProvider;

  public FormatEventInviteTimeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatEventInviteTimeUseCase get() {
    // Every call constructs a new use case with whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static FormatEventInviteTimeUseCase_Factory create(Provider<Context> contextProvider) {
    return new FormatEventInviteTimeUseCase_Factory(contextProvider);
  }

  public static FormatEventInviteTimeUseCase newInstance(Context context) {
    return new FormatEventInviteTimeUseCase(context);
  }
}
