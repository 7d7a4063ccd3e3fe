/*
 * Creates SettingsBuilder objects from four providers: the profile main-check, subscription and
 * debuggable-user use cases plus an Android Context. Construction only stores the providers. get()
 * resolves all four in declaration order and forwards them through newInstance to the
 * SettingsBuilder constructor, so each get() returns a new builder.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings;

import android.content.Context;

import com.ralmelor.familydaily.domain.use_cases.IsDebuggableUserUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase;
import com.ralmelor.familydaily.domain.use_cases.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBuilder_Factory implements Factory<SettingsBuilder> {
  /**
   * Kept unresolved, so building this factory requests none of the use cases.
   */
  private final Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<IsDebuggableUserUseCase> isDebuggableUserUseCaseProvider;

  /**
   * The Context comes through a provider like the use cases; which Context it is depends on
   * whoever supplies this provider.
   */
  private final Provider<Context> contextProvider;

  public SettingsBuilder_Factory(
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsDebuggableUserUseCase> isDebuggableUserUseCaseProvider,
      Provider<Context> contextProvider) {
    this.isMyProfileMainUseCaseProvider = isMyProfileMainUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.isDebuggableUserUseCaseProvider = isDebuggableUserUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The values are fetched fresh on every call; if any provider throws, the exception propagates
   * and no SettingsBuilder is built.
   */
  @Override
  public SettingsBuilder get() {
    return newInstance(isMyProfileMainUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), isDebuggableUserUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory for each set of providers; it is the same as calling the constructor.
   */
  public static SettingsBuilder_Factory create(
      Provider<IsMyProfileMainUseCase> isMyProfileMainUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsDebuggableUserUseCase> isDebuggableUserUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SettingsBuilder_Factory(isMyProfileMainUseCaseProvider, getSubscriptionUseCaseProvider, isDebuggableUserUseCaseProvider, contextProvider);
  }

  /**
   * Static path for callers already holding the four dependencies; the parameter order matches the
   * SettingsBuilder constructor and must follow any change to it.
   */
  public static SettingsBuilder newInstance(IsMyProfileMainUseCase isMyProfileMainUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase,
      IsDebuggableUserUseCase isDebuggableUserUseCase, Context context) {
    return new SettingsBuilder(isMyProfileMainUseCase, getSubscriptionUseCase, isDebuggableUserUseCase, context);
  }
}
