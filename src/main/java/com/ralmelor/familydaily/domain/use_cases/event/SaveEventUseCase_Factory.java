/*
 * Produces SaveEventUseCase objects from a Synchronizer, an events repository and a
 * CoroutineScope. Unlike the event sync factory, its parameter list puts the Synchronizer first,
 * so both get and newInstance pass the values in that order.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.data.repository.EventsRepository;
import com.ralmelor.familydaily.sync.Synchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SaveEventUseCase_Factory implements Factory<SaveEventUseCase> {
  private final Provider<Synchronizer> synchronizerProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public SaveEventUseCase_Factory(Provider<Synchronizer> synchronizerProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public SaveEventUseCase get() {
    // Resolves the three providers in field order; a null provider, or a provider that throws,
    // stops construction here.
    return newInstance(synchronizerProvider.get(), eventsRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static SaveEventUseCase_Factory create(Provider<Synchronizer> synchronizerProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SaveEventUseCase_Factory(synchronizerProvider, eventsRepositoryProvider, externalScopeProvider);
  }

  /**
   * Callers that already hold the three values can build a use case without any provider.
   */
  public static SaveEventUseCase newInstance(Synchronizer synchronizer,
      EventsRepository eventsRepository, CoroutineScope externalScope) {
    return new SaveEventUseCase(synchronizer, eventsRepository, externalScope);
  }
}
