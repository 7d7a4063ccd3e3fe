/*
 * Builds SyncEventsUseCase objects from an events repository, a Synchronizer and a CoroutineScope,
 * all resolved from providers inside get. The type it builds is a dependency of both the delete
 * and the modify following events factories, which request it through their own providers.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.data.repository.EventsRepository;
import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SyncEventsUseCase_Factory implements Factory<SyncEventsUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<Synchronizer> synchronizerProvider;

  /**
   * The scope is supplied from outside and read at each get, like the other two providers.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public SyncEventsUseCase_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public SyncEventsUseCase get() {
    // The order here is repository, Synchronizer, scope, and it must match newInstance; because
    // the three types differ, a mix-up would not compile.
    return newInstance(eventsRepositoryProvider.get(), synchronizerProvider.get(), externalScopeProvider.get());
  }

  public static SyncEventsUseCase_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<Synchronizer> synchronizerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SyncEventsUseCase_Factory(eventsRepositoryProvider, synchronizerProvider, externalScopeProvider);
  }

  public static SyncEventsUseCase newInstance(EventsRepository eventsRepository,
      Synchronizer synchronizer, CoroutineScope externalScope) {
    return new SyncEventsUseCase(eventsRepository, synchronizer, externalScope);
  }
}
