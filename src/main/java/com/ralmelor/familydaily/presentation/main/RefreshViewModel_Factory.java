/*
 * Builds RefreshViewModel instances from a RefreshUseCase provider and a FamilyDailyEventBus
 * provider. create wraps them, and each get() takes one value from each and hands both to
 * newInstance, which calls the constructor.
 */
package com.ralmelor.familydaily.presentation.main;

import com.ralmelor.familydaily.domain.use_cases.sync.RefreshUseCase;
import com.ralmelor.familydaily.utils.FamilyDailyEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshViewModel_Factory implements Factory<RefreshViewModel> {
  private final Provider<RefreshUseCase> refreshUseCaseProvider;

  private final Provider<FamilyDailyEventBus> eventBusProvider;

  public RefreshViewModel_Factory(Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<FamilyDailyEventBus> eventBusProvider) {
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RefreshViewModel get() {
    // Both providers are queried on every call, the use case first, so each view model receives
    // whatever instances they supply at that moment.
    return newInstance(refreshUseCaseProvider.get(), eventBusProvider.get());
  }

  public static RefreshViewModel_Factory create(Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<FamilyDailyEventBus> eventBusProvider) {
    return new RefreshViewModel_Factory(refreshUseCaseProvider, eventBusProvider);
  }

  public static RefreshViewModel newInstance(RefreshUseCase refreshUseCase,
      FamilyDailyEventBus eventBus) {
    return new RefreshViewModel(refreshUseCase, eventBus);
  }
}
