/*
 * Builds StopSynchronizationUseCase for Dagger from a Synchronizer provider, the same pattern as
 * the other use-case factories here.
 */
package com.ralmelor.familydaily.domain.use_cases.sync;

import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopSynchronizationUseCase_Factory implements Factory<StopSynchronizationUseCase> {
  private final Provider<Synchronizer> synchronizerProvider;

  public StopSynchronizationUseCase_Factory(Provider<Synchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public StopSynchronizationUseCase get() {
    // Each get resolves the Synchronizer anew and constructs a new use case; the factory itself
    // keeps no instance.
    return newInstance(synchronizerProvider.get());
  }

  public static StopSynchronizationUseCase_Factory create(
      Provider<Synchronizer> synchronizerProvider) {
    return new StopSynchronizationUseCase_Factory(synchronizerProvider);
  }

  /**
   * Lets wiring code construct directly from an existing Synchronizer.
   */
  public static StopSynchronizationUseCase newInstance(Synchronizer synchronizer) {
    return new StopSynchronizationUseCase(synchronizer);
  }
}
