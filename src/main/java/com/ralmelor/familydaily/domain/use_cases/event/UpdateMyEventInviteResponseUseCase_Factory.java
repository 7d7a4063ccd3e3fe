/*
 * Builds UpdateMyEventInviteResponseUseCase objects from an events repository, the user
 * preferences store and a SaveEventUseCase. Among these factories it is the only one that takes
 * UserPreferences. The save event use case arrives through a provider, so each get also calls that
 * provider alongside the repository and preferences providers.
 */
package com.ralmelor.familydaily.domain.use_cases.event;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyEventInviteResponseUseCase_Factory implements Factory<UpdateMyEventInviteResponseUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * A use case that depends on another use case; its value is not fetched until get.
   */
  private final Provider<SaveEventUseCase> saveEventUseCaseProvider;

  public UpdateMyEventInviteResponseUseCase_Factory(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SaveEventUseCase> saveEventUseCaseProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.saveEventUseCaseProvider = saveEventUseCaseProvider;
  }

  @Override
  public UpdateMyEventInviteResponseUseCase get() {
    return newInstance(eventsRepositoryProvider.get(), userPreferencesProvider.get(), saveEventUseCaseProvider.get());
  }

  public static UpdateMyEventInviteResponseUseCase_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SaveEventUseCase> saveEventUseCaseProvider) {
    return new UpdateMyEventInviteResponseUseCase_Factory(eventsRepositoryProvider, userPreferencesProvider, saveEventUseCaseProvider);
  }

  public static UpdateMyEventInviteResponseUseCase newInstance(
      EventsRepository eventsRepository, UserPreferences userPreferences,
      SaveEventUseCase saveEventUseCase) {
    // The three arguments are passed in the order the parameters are declared, and each get ends
    // here with a new object.
    return new UpdateMyEventInviteResponseUseCase(eventsRepository, userPreferences, saveEventUseCase);
  }
}
