/*
 * Supplies SplashViewModel instances to Dagger, holding one provider per constructor dependency:
 * IsAuthorizedUseCase, UpdateAccountUseCase, AuthorizationNavigationUseCase, the event-response
 * JSON use case, UserEventsStorageDataSource and EventsRepository. create only stores the six
 * providers; each get call asks every provider for a value and passes the results to newInstance,
 * which calls the SplashViewModel constructor. The factory keeps no other state, so one instance
 * can serve many get calls.
 */
package com.ralmelor.familydaily.ui.splash;

import com.ralmelor.familydaily.data.local.storage.UserEventsStorageDataSource;
import com.ralmelor.familydaily.data.repository.EventsRepository;
import com.ralmelor.familydaily.domain.use_cases.AuthorizationNavigationUseCase;
import com.ralmelor.familydaily.domain.use_cases.IsAuthorizedUseCase;
import com.ralmelor.familydaily.domain.use_cases.UpdateAccountUseCase;
import com.ralmelor.familydaily.domain.use_cases.fix.FixEventResponseJsonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are read only inside get, so none of the six is resolved when the factory itself is
   * built.
   */
  private final Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<AuthorizationNavigationUseCase> authorizationNavigationUseCaseProvider;

  private final Provider<FixEventResponseJsonUseCase> fixEventResponseJsonUseCaseProvider;

  private final Provider<UserEventsStorageDataSource> userEventsStorageDataSourceProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * Parameters follow the same order as the fields and the SplashViewModel constructor; all six
   * types differ, so passing them in the wrong order fails to compile, and keeping the order
   * aligned keeps create, get and newInstance easy to compare.
   */
  public SplashViewModel_Factory(Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<AuthorizationNavigationUseCase> authorizationNavigationUseCaseProvider,
      Provider<FixEventResponseJsonUseCase> fixEventResponseJsonUseCaseProvider,
      Provider<UserEventsStorageDataSource> userEventsStorageDataSourceProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.isAuthorizedUseCaseProvider = isAuthorizedUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.authorizationNavigationUseCaseProvider = authorizationNavigationUseCaseProvider;
    this.fixEventResponseJsonUseCaseProvider = fixEventResponseJsonUseCaseProvider;
    this.userEventsStorageDataSourceProvider = userEventsStorageDataSourceProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all six providers in constructor order; a provider that throws stops
    // creation before SplashViewModel is built.
    return newInstance(isAuthorizedUseCaseProvider.get(), updateAccountUseCaseProvider.get(), authorizationNavigationUseCaseProvider.get(), fixEventResponseJsonUseCaseProvider.get(), userEventsStorageDataSourceProvider.get(), eventsRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<IsAuthorizedUseCase> isAuthorizedUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<AuthorizationNavigationUseCase> authorizationNavigationUseCaseProvider,
      Provider<FixEventResponseJsonUseCase> fixEventResponseJsonUseCaseProvider,
      Provider<UserEventsStorageDataSource> userEventsStorageDataSourceProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new SplashViewModel_Factory(isAuthorizedUseCaseProvider, updateAccountUseCaseProvider, authorizationNavigationUseCaseProvider, fixEventResponseJsonUseCaseProvider, userEventsStorageDataSourceProvider, eventsRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six dependencies.
   */
  public static SplashViewModel newInstance(IsAuthorizedUseCase isAuthorizedUseCase,
      UpdateAccountUseCase updateAccountUseCase,
      AuthorizationNavigationUseCase authorizationNavigationUseCase,
      FixEventResponseJsonUseCase fixEventResponseJsonUseCase,
      UserEventsStorageDataSource userEventsStorageDataSource, EventsRepository eventsRepository) {
    return new SplashViewModel(isAuthorizedUseCase, updateAccountUseCase, authorizationNavigationUseCase, fixEventResponseJsonUseCase, userEventsStorageDataSource, eventsRepository);
  }
}
