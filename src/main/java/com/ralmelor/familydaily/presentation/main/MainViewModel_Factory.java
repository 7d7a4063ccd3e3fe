/*
 * Builds MainViewModel instances from ten providers. These cover calendar and meal-type default
 * settings, synchronization, the profile stream, an event bus, and the logout, account and
 * purchases repositories. create stores the providers in a factory, and each get() asks every
 * provider for a value and forwards them to newInstance. newInstance calls the constructor with
 * the same ten arguments in the same order. Nothing is cached here, so each get() yields a
 * separate view model.
 */
package com.ralmelor.familydaily.presentation.main;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.repository.AccountRepository;
import com.ralmelor.familydaily.data.repository.LogoutRepository;
import com.ralmelor.familydaily.domain.use_cases.calendar.SetCalendarDefaultSettingsUseCase;
import com.ralmelor.familydaily.domain.use_cases.calendar.SetTodayCalendarDateUseCase;
import com.ralmelor.familydaily.domain.use_cases.datas.SynchronizeNowUseCase;
import com.ralmelor.familydaily.domain.use_cases.profile.GetMyProfileStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.SetDefaultMealTypeSettingsUseCase;
import com.ralmelor.familydaily.domain.use_cases.sync.StopSynchronizationUseCase;
import com.ralmelor.familydaily.utils.FamilyDailyEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // The field names do not all match their types. This one holds
  // SetCalendarDefaultSettingsUseCase, and setDefaultCalendarDateUseCaseProvider holds
  // SetTodayCalendarDateUseCase.
  private final Provider<SetCalendarDefaultSettingsUseCase> setDefaultCalendarSettingsUseCaseProvider;

  private final Provider<SetDefaultMealTypeSettingsUseCase> setDefaultMealTypeSettingsUseCaseProvider;

  private final Provider<SynchronizeNowUseCase> synchronizeNowUseCasesProvider;

  private final Provider<StopSynchronizationUseCase> stopSynchronizationProvider;

  private final Provider<GetMyProfileStreamUseCase> getMyProfileStreamUseCaseProvider;

  // Supplies SetTodayCalendarDateUseCase, which reaches the MainViewModel constructor as its sixth
  // argument.
  private final Provider<SetTodayCalendarDateUseCase> setDefaultCalendarDateUseCaseProvider;

  private final Provider<FamilyDailyEventBus> eventBusProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  // The constructor only stores the providers and calls none of them. Building the factory
  // therefore creates no use case or repository until get() runs.
  public MainViewModel_Factory(
      Provider<SetCalendarDefaultSettingsUseCase> setDefaultCalendarSettingsUseCaseProvider,
      Provider<SetDefaultMealTypeSettingsUseCase> setDefaultMealTypeSettingsUseCaseProvider,
      Provider<SynchronizeNowUseCase> synchronizeNowUseCasesProvider,
      Provider<StopSynchronizationUseCase> stopSynchronizationProvider,
      Provider<GetMyProfileStreamUseCase> getMyProfileStreamUseCaseProvider,
      Provider<SetTodayCalendarDateUseCase> setDefaultCalendarDateUseCaseProvider,
      Provider<FamilyDailyEventBus> eventBusProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.setDefaultCalendarSettingsUseCaseProvider = setDefaultCalendarSettingsUseCaseProvider;
    this.setDefaultMealTypeSettingsUseCaseProvider = setDefaultMealTypeSettingsUseCaseProvider;
    this.synchronizeNowUseCasesProvider = synchronizeNowUseCasesProvider;
    this.stopSynchronizationProvider = stopSynchronizationProvider;
    this.getMyProfileStreamUseCaseProvider = getMyProfileStreamUseCaseProvider;
    this.setDefaultCalendarDateUseCaseProvider = setDefaultCalendarDateUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried from calendar
    // settings through purchases. All ten argument types differ, so an order that disagrees with
    // newInstance's parameters would fail to compile rather than silently swap values.
    return newInstance(setDefaultCalendarSettingsUseCaseProvider.get(), setDefaultMealTypeSettingsUseCaseProvider.get(), synchronizeNowUseCasesProvider.get(), stopSynchronizationProvider.get(), getMyProfileStreamUseCaseProvider.get(), setDefaultCalendarDateUseCaseProvider.get(), eventBusProvider.get(), logoutRepositoryProvider.get(), accountRepositoryProvider.get(), purchasesRepositoryProvider.get());
  }

  // A static entry point that forwards the ten providers, unchanged and in the same order, to the
  // constructor.
  public static MainViewModel_Factory create(
      Provider<SetCalendarDefaultSettingsUseCase> setDefaultCalendarSettingsUseCaseProvider,
      Provider<SetDefaultMealTypeSettingsUseCase> setDefaultMealTypeSettingsUseCaseProvider,
      Provider<SynchronizeNowUseCase> synchronizeNowUseCasesProvider,
      Provider<StopSynchronizationUseCase> stopSynchronizationProvider,
      Provider<GetMyProfileStreamUseCase> getMyProfileStreamUseCaseProvider,
      Provider<SetTodayCalendarDateUseCase> setDefaultCalendarDateUseCaseProvider,
      Provider<FamilyDailyEventBus> eventBusProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new MainViewModel_Factory(setDefaultCalendarSettingsUseCaseProvider, setDefaultMealTypeSettingsUseCaseProvider, synchronizeNowUseCasesProvider, stopSynchronizationProvider, getMyProfileStreamUseCaseProvider, setDefaultCalendarDateUseCaseProvider, eventBusProvider, logoutRepositoryProvider, accountRepositoryProvider, purchasesRepositoryProvider);
  }

  // Lets callers that already hold all ten dependencies build a MainViewModel without providers.
  // get() also routes through here.
  public static MainViewModel newInstance(
      SetCalendarDefaultSettingsUseCase setDefaultCalendarSettingsUseCase,
      SetDefaultMealTypeSettingsUseCase setDefaultMealTypeSettingsUseCase,
      SynchronizeNowUseCase synchronizeNowUseCases,
      StopSynchronizationUseCase stopSynchronization,
      GetMyProfileStreamUseCase getMyProfileStreamUseCase,
      SetTodayCalendarDateUseCase setDefaultCalendarDateUseCase, FamilyDailyEventBus eventBus,
      LogoutRepository logoutRepository, AccountRepository accountRepository,
      PurchasesRepository purchasesRepository) {
    return new MainViewModel(setDefaultCalendarSettingsUseCase, setDefaultMealTypeSettingsUseCase, synchronizeNowUseCases, stopSynchronization, getMyProfileStreamUseCase, setDefaultCalendarDateUseCase, eventBus, logoutRepository, accountRepository, purchasesRepository);
  }
}
