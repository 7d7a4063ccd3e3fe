/*
 * Builds ModifyAllFollowingEventsUseCase objects from an events repository, a SyncEventsUseCase
 * and a CoroutineScope. It adds a scope provider to the two dependencies of the delete following
 * events factory. Construction stores the three providers, and get resolves them in order and
 * forwards them to newInstance, so each request constructs a new use case.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ModifyAllFollowingEventsUseCase_Factory implements Factory<ModifyAllFollowingEventsUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  /**
   * The scope is supplied from outside rather than created here, so the use case runs its work in
   * whatever scope this provider returns.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public ModifyAllFollowingEventsUseCase_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ModifyAllFollowingEventsUseCase get() {
    return newInstance(eventsRepositoryProvider.get(), syncEventsUseCaseProvider.get(), externalScopeProvider.get());
  }

  public static ModifyAllFollowingEventsUseCase_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    // Has the same effect as the constructor.
    return new ModifyAllFollowingEventsUseCase_Factory(eventsRepositoryProvider, syncEventsUseCaseProvider, externalScopeProvider);
  }

  public static ModifyAllFollowingEventsUseCase newInstance(EventsRepository eventsRepository,
      SyncEventsUseCase syncEventsUseCase, CoroutineScope externalScope) {
    return new ModifyAllFollowingEventsUseCase(eventsRepository, syncEventsUseCase, externalScope);
  }
}
