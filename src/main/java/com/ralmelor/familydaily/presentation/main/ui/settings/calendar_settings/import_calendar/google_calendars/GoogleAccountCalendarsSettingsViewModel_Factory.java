/*
 * Builds GoogleAccountCalendarsSettingsViewModel instances for Dagger from five use-case
 * providers. The constructor, or the static create, stores the providers in final fields, so the
 * factory has no other state. Each get() asks every provider for an instance and hands the results
 * to newInstance, which calls the view model constructor. The argument order in get, create and
 * newInstance must match the view model constructor: tip visibility check, close tip, calendars
 * stream, share enable update, then account removal.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars;

import com.ralmelor.familydaily.domain.use_cases.new_user_tips.google_account_calendar.CloseGoogleAccountCalendarsTipUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.google_account_calendar.IsCloseGoogleAccountCalendarTipVisibleUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountCalendarsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.RemoveGoogleCalendarAccountUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarShareEnableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the object graph asks this class for a view model
 * rather than constructing one itself.
 */
public final class GoogleAccountCalendarsSettingsViewModel_Factory implements Factory<GoogleAccountCalendarsSettingsViewModel> {
  private final Provider<IsCloseGoogleAccountCalendarTipVisibleUseCase> isCloseGoogleAccountCalendarTipVisibleUseCaseProvider;

  private final Provider<CloseGoogleAccountCalendarsTipUseCase> closeGoogleAccountCalendarsTipUseCaseProvider;

  private final Provider<GetGoogleAccountCalendarsStreamUseCase> getGoogleAccountCalendarsStreamUseCaseProvider;

  private final Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider;

  private final Provider<RemoveGoogleCalendarAccountUseCase> removeGoogleCalendarAccountUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no use case is built until get runs.
   */
  public GoogleAccountCalendarsSettingsViewModel_Factory(
      Provider<IsCloseGoogleAccountCalendarTipVisibleUseCase> isCloseGoogleAccountCalendarTipVisibleUseCaseProvider,
      Provider<CloseGoogleAccountCalendarsTipUseCase> closeGoogleAccountCalendarsTipUseCaseProvider,
      Provider<GetGoogleAccountCalendarsStreamUseCase> getGoogleAccountCalendarsStreamUseCaseProvider,
      Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider,
      Provider<RemoveGoogleCalendarAccountUseCase> removeGoogleCalendarAccountUseCaseProvider) {
    this.isCloseGoogleAccountCalendarTipVisibleUseCaseProvider = isCloseGoogleAccountCalendarTipVisibleUseCaseProvider;
    this.closeGoogleAccountCalendarsTipUseCaseProvider = closeGoogleAccountCalendarsTipUseCaseProvider;
    this.getGoogleAccountCalendarsStreamUseCaseProvider = getGoogleAccountCalendarsStreamUseCaseProvider;
    this.updateGoogleCalendarAccountShareEnableUseCaseProvider = updateGoogleCalendarAccountShareEnableUseCaseProvider;
    this.removeGoogleCalendarAccountUseCaseProvider = removeGoogleCalendarAccountUseCaseProvider;
  }

  @Override
  public GoogleAccountCalendarsSettingsViewModel get() {
    // Every call asks all five providers again and returns a new view model. Whether the use cases
    // are shared or fresh depends on each provider's own scoping. The providers are called left to
    // right, and if one throws, no view model is built.
    return newInstance(isCloseGoogleAccountCalendarTipVisibleUseCaseProvider.get(), closeGoogleAccountCalendarsTipUseCaseProvider.get(), getGoogleAccountCalendarsStreamUseCaseProvider.get(), updateGoogleCalendarAccountShareEnableUseCaseProvider.get(), removeGoogleCalendarAccountUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can wire the factory
   * without using new.
   */
  public static GoogleAccountCalendarsSettingsViewModel_Factory create(
      Provider<IsCloseGoogleAccountCalendarTipVisibleUseCase> isCloseGoogleAccountCalendarTipVisibleUseCaseProvider,
      Provider<CloseGoogleAccountCalendarsTipUseCase> closeGoogleAccountCalendarsTipUseCaseProvider,
      Provider<GetGoogleAccountCalendarsStreamUseCase> getGoogleAccountCalendarsStreamUseCaseProvider,
      Provider<UpdateGoogleCalendarShareEnableUseCase> updateGoogleCalendarAccountShareEnableUseCaseProvider,
      Provider<RemoveGoogleCalendarAccountUseCase> removeGoogleCalendarAccountUseCaseProvider) {
    return new GoogleAccountCalendarsSettingsViewModel_Factory(isCloseGoogleAccountCalendarTipVisibleUseCaseProvider, closeGoogleAccountCalendarsTipUseCaseProvider, getGoogleAccountCalendarsStreamUseCaseProvider, updateGoogleCalendarAccountShareEnableUseCaseProvider, removeGoogleCalendarAccountUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, with no providers
   * involved. Two of the parameters share the UpdateGoogleCalendarShareEnableUseCase type name
   * pattern but not its exact name, so check the positions rather than the names when editing.
   */
  public static GoogleAccountCalendarsSettingsViewModel newInstance(
      IsCloseGoogleAccountCalendarTipVisibleUseCase isCloseGoogleAccountCalendarTipVisibleUseCase,
      CloseGoogleAccountCalendarsTipUseCase closeGoogleAccountCalendarsTipUseCase,
      GetGoogleAccountCalendarsStreamUseCase getGoogleAccountCalendarsStreamUseCase,
      UpdateGoogleCalendarShareEnableUseCase updateGoogleCalendarAccountShareEnableUseCase,
      RemoveGoogleCalendarAccountUseCase removeGoogleCalendarAccountUseCase) {
    return new GoogleAccountCalendarsSettingsViewModel(isCloseGoogleAccountCalendarTipVisibleUseCase, closeGoogleAccountCalendarsTipUseCase, getGoogleAccountCalendarsStreamUseCase, updateGoogleCalendarAccountShareEnableUseCase, removeGoogleCalendarAccountUseCase);
  }
}
