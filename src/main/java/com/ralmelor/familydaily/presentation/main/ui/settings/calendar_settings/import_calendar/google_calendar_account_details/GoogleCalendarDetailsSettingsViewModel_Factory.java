/*
 * Builds GoogleCalendarDetailsSettingsViewModel instances for Dagger by taking one dependency from
 * each of five stored providers. The constructor and create only keep the providers, so nothing is
 * resolved until get runs. Each get call asks every provider again and passes the results to
 * newInstance, which calls the view model constructor directly. Whether repeated get calls share
 * use-case or scope objects depends on how each Provider is bound, not on this class.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details;

import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountCalendarStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarProfilesUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarShareEnableUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarVisibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoogleCalendarDetailsSettingsViewModel_Factory implements Factory<GoogleCalendarDetailsSettingsViewModel> {
  private final Provider<GetGoogleAccountCalendarStreamUseCase> getGoogleAccountCalendarStreamUseCaseProvider;

  /**
   * Supplies the UpdateGoogleCalendarShareEnableUseCase that is passed second to the view model
   * constructor.
   */
  private final Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider;

  private final Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider;

  private final Provider<UpdateGoogleCalendarProfilesUseCase> updateGoogleCalendarProfilesUseCaseProvider;

  /**
   * Supplies the CoroutineScope that is passed last to the view model; its lifetime is set by its
   * binding, not here.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency and
   * cannot fail on one.
   */
  public GoogleCalendarDetailsSettingsViewModel_Factory(
      Provider<GetGoogleAccountCalendarStreamUseCase> getGoogleAccountCalendarStreamUseCaseProvider,
      Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider,
      Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider,
      Provider<UpdateGoogleCalendarProfilesUseCase> updateGoogleCalendarProfilesUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.getGoogleAccountCalendarStreamUseCaseProvider = getGoogleAccountCalendarStreamUseCaseProvider;
    this.updateGoogleCalendarAccountShareEnableUseCaseProvider = updateGoogleCalendarAccountShareEnableUseCaseProvider;
    this.updateGoogleCalendarVisibilityUseCaseProvider = updateGoogleCalendarVisibilityUseCaseProvider;
    this.updateGoogleCalendarProfilesUseCaseProvider = updateGoogleCalendarProfilesUseCaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public GoogleCalendarDetailsSettingsViewModel get() {
    // Calls get on all five providers in declaration order, then constructs; an exception from any
    // provider propagates before the view model exists.
    return newInstance(getGoogleAccountCalendarStreamUseCaseProvider.get(), updateGoogleCalendarAccountShareEnableUseCaseProvider.get(), updateGoogleCalendarVisibilityUseCaseProvider.get(), updateGoogleCalendarProfilesUseCaseProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static GoogleCalendarDetailsSettingsViewModel_Factory create(
      Provider<GetGoogleAccountCalendarStreamUseCase> getGoogleAccountCalendarStreamUseCaseProvider,
      Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider,
      Provider<UpdateGoogleCalendarVisibilityUseCase> updateGoogleCalendarVisibilityUseCaseProvider,
      Provider<UpdateGoogleCalendarProfilesUseCase> updateGoogleCalendarProfilesUseCaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new GoogleCalendarDetailsSettingsViewModel_Factory(getGoogleAccountCalendarStreamUseCaseProvider, updateGoogleCalendarAccountShareEnableUseCaseProvider, updateGoogleCalendarVisibilityUseCaseProvider, updateGoogleCalendarProfilesUseCaseProvider, externalScopeProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, bypassing the providers;
   * argument order must match the view model constructor, because only the parameter types tell
   * the arguments apart.
   */
  public static GoogleCalendarDetailsSettingsViewModel newInstance(
      GetGoogleAccountCalendarStreamUseCase getGoogleAccountCalendarStreamUseCase,
      UpdateGoogleCalendarShareEnableUseCase updateGoogleCalendarAccountShareEnableUseCase,
      UpdateGoogleCalendarVisibilityUseCase updateGoogleCalendarVisibilityUseCase,
      UpdateGoogleCalendarProfilesUseCase updateGoogleCalendarProfilesUseCase,
      CoroutineScope externalScope) {
    return new GoogleCalendarDetailsSettingsViewModel(getGoogleAccountCalendarStreamUseCase, updateGoogleCalendarAccountShareEnableUseCase, updateGoogleCalendarVisibilityUseCase, updateGoogleCalendarProfilesUseCase, externalScope);
  }
}
