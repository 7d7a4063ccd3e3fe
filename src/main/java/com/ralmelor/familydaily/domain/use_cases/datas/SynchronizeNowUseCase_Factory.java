/*
 * Creates SynchronizeNowUseCase objects around a single Synchronizer, which is fetched from its
 * provider each time get is called and passed to newInstance.
 */
package com.ralmelor.familydaily.domain.use_cases.datas;

import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizeNowUseCase_Factory implements Factory<SynchronizeNowUseCase> {
  private final Provider<Synchronizer> synchronizerProvider;

  public SynchronizeNowUseCase_Factory(Provider<Synchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public SynchronizeNowUseCase get() {
    // One provider lookup per call, so each new use case wraps whatever Synchronizer the provider
    // returns at that moment.
    return newInstance(synchronizerProvider.get());
  }

  public static SynchronizeNowUseCase_Factory create(Provider<Synchronizer> synchronizerProvider) {
    return new SynchronizeNowUseCase_Factory(synchronizerProvider);
  }

  public static SynchronizeNowUseCase newInstance(Synchronizer synchronizer) {
    return new SynchronizeNowUseCase(synchronizer);
  }
}
