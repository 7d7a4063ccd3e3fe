/*
 * Builds RefreshUseCase for Dagger, handing it the Synchronizer that the stored provider yields.
 */
package com.ralmelor.familydaily.domain.use_cases.sync;

import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUseCase_Factory implements Factory<RefreshUseCase> {
  private final Provider<Synchronizer> synchronizerProvider;

  public RefreshUseCase_Factory(Provider<Synchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public RefreshUseCase get() {
    // The provider is queried on each call, so whether use cases share one Synchronizer depends on
    // how that binding is scoped.
    return newInstance(synchronizerProvider.get());
  }

  public static RefreshUseCase_Factory create(Provider<Synchronizer> synchronizerProvider) {
    return new RefreshUseCase_Factory(synchronizerProvider);
  }

  public static RefreshUseCase newInstance(Synchronizer synchronizer) {
    return new RefreshUseCase(synchronizer);
  }
}
