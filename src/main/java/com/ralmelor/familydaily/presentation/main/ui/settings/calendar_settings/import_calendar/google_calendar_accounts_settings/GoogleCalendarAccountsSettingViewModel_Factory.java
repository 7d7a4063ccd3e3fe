/*
 * Builds GoogleCalendarAccountsSettingViewModel instances for Dagger from four stored providers:
 * three use cases and UserPreferences. The constructor and create only keep the providers. get
 * resolves each provider afresh and hands the results to newInstance, which calls the view model
 * constructor with them in a fixed order. How many UserPreferences or use-case objects exist
 * across calls depends on the bindings behind the providers.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.IsGoogleCalendarAccountAddedUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.SaveGoogleCalendarAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleCalendarAccountsSettingViewModel_Factory implements Factory<GoogleCalendarAccountsSettingViewModel> {
  /**
   * Supplies the accounts-stream use case that is passed first to the view model.
   */
  private final Provider<GetGoogleAccountsStreamUseCase> getGoogleAccountsStreamUseCaseProvider;

  private final Provider<SaveGoogleCalendarAccountUseCase> saveGoogleCalendarAccountUseCaseProvider;

  private final Provider<IsGoogleCalendarAccountAddedUseCase> isGoogleCalendarAccountAddedUseCaseProvider;

  /**
   * Supplies the UserPreferences that is passed fourth and last to the view model.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Keeps the providers unresolved, so creating the factory builds none of its dependencies.
   */
  public GoogleCalendarAccountsSettingViewModel_Factory(
      Provider<GetGoogleAccountsStreamUseCase> getGoogleAccountsStreamUseCaseProvider,
      Provider<SaveGoogleCalendarAccountUseCase> saveGoogleCalendarAccountUseCaseProvider,
      Provider<IsGoogleCalendarAccountAddedUseCase> isGoogleCalendarAccountAddedUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getGoogleAccountsStreamUseCaseProvider = getGoogleAccountsStreamUseCaseProvider;
    this.saveGoogleCalendarAccountUseCaseProvider = saveGoogleCalendarAccountUseCaseProvider;
    this.isGoogleCalendarAccountAddedUseCaseProvider = isGoogleCalendarAccountAddedUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GoogleCalendarAccountsSettingViewModel get() {
    // Each call queries all four providers in field order and returns a new view model; an
    // exception from any provider stops construction.
    return newInstance(getGoogleAccountsStreamUseCaseProvider.get(), saveGoogleCalendarAccountUseCaseProvider.get(), isGoogleCalendarAccountAddedUseCaseProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Same as the constructor, returning a new factory on each call.
   */
  public static GoogleCalendarAccountsSettingViewModel_Factory create(
      Provider<GetGoogleAccountsStreamUseCase> getGoogleAccountsStreamUseCaseProvider,
      Provider<SaveGoogleCalendarAccountUseCase> saveGoogleCalendarAccountUseCaseProvider,
      Provider<IsGoogleCalendarAccountAddedUseCase> isGoogleCalendarAccountAddedUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GoogleCalendarAccountsSettingViewModel_Factory(getGoogleAccountsStreamUseCaseProvider, saveGoogleCalendarAccountUseCaseProvider, isGoogleCalendarAccountAddedUseCaseProvider, userPreferencesProvider);
  }

  public static GoogleCalendarAccountsSettingViewModel newInstance(
      GetGoogleAccountsStreamUseCase getGoogleAccountsStreamUseCase,
      SaveGoogleCalendarAccountUseCase saveGoogleCalendarAccountUseCase,
      IsGoogleCalendarAccountAddedUseCase isGoogleCalendarAccountAddedUseCase,
      UserPreferences userPreferences) {
    // Argument order mirrors the view model constructor and must change whenever that constructor
    // changes.
    return new GoogleCalendarAccountsSettingViewModel(getGoogleAccountsStreamUseCase, saveGoogleCalendarAccountUseCase, isGoogleCalendarAccountAddedUseCase, userPreferences);
  }
}
