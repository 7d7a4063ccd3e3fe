/*
 * Builds CalendarSettingsViewModel instances for Dagger. The factory keeps two providers, and each
 * get call pulls a calendar settings data store and a purchases repository from them. It then
 * passes both to the view model's constructor through the static newInstance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings;

import com.ralmelor.familydaily.data.PurchasesRepository;
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarSettingsViewModel_Factory implements Factory<CalendarSettingsViewModel> {
  private final Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  public CalendarSettingsViewModel_Factory(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    this.calendarSettingsDataStoreProvider = calendarSettingsDataStoreProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
  }

  @Override
  public CalendarSettingsViewModel get() {
    // Providers are read on every call, not when the factory is built, so each view model gets
    // whatever instances the providers' own scoping returns at that moment.
    return newInstance(calendarSettingsDataStoreProvider.get(), purchasesRepositoryProvider.get());
  }

  public static CalendarSettingsViewModel_Factory create(
      Provider<CalendarSettingsDataStore> calendarSettingsDataStoreProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider) {
    return new CalendarSettingsViewModel_Factory(calendarSettingsDataStoreProvider, purchasesRepositoryProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the view model without a factory
   * or providers.
   */
  public static CalendarSettingsViewModel newInstance(
      CalendarSettingsDataStore calendarSettingsDataStore,
      PurchasesRepository purchasesRepository) {
    return new CalendarSettingsViewModel(calendarSettingsDataStore, purchasesRepository);
  }
}
