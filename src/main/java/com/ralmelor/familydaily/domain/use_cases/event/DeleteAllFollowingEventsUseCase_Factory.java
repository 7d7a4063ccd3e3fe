/*
 * Builds DeleteAllFollowingEventsUseCase objects from an events repository and a
 * SyncEventsUseCase. The SyncEventsUseCase comes from its own provider, so asking for this use
 * case also asks for a SyncEventsUseCase. Both providers are read only inside get.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllFollowingEventsUseCase_Factory implements Factory<DeleteAllFollowingEventsUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * This dependency is another use case, not a repository; SyncEventsUseCase_Factory shows that
   * type being built from the events repository, a Synchronizer and a coroutine scope.
   */
  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public DeleteAllFollowingEventsUseCase_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  @Override
  public DeleteAllFollowingEventsUseCase get() {
    return newInstance(eventsRepositoryProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static DeleteAllFollowingEventsUseCase_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new DeleteAllFollowingEventsUseCase_Factory(eventsRepositoryProvider, syncEventsUseCaseProvider);
  }

  public static DeleteAllFollowingEventsUseCase newInstance(EventsRepository eventsRepository,
      SyncEventsUseCase syncEventsUseCase) {
    return new DeleteAllFollowingEventsUseCase(eventsRepository, syncEventsUseCase);
  }
}
