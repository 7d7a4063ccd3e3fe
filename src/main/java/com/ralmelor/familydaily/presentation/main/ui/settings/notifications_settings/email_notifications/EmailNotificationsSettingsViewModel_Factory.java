/*
 * Builds EmailNotificationsSettingsViewModel instances for Dagger from four use-case providers.
 * The constructor, or the static create, only stores the providers. Each get() call resolves every
 * provider once and hands the four values to newInstance, which calls the view-model constructor
 * in a fixed argument order. Nothing is cached here, so whether two view models share use cases
 * depends on how the providers themselves are scoped.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications;

import com.ralmelor.familydaily.domain.use_cases.profile.UpdateSummaryEmailUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.GetEmailNotificationsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.GetSummaryEmailStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.UpdateNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailNotificationsSettingsViewModel_Factory implements Factory<EmailNotificationsSettingsViewModel> {
  /**
   * Providers are read only inside get(), so a use case is resolved when a view model is built,
   * not when this factory is built.
   */
  private final Provider<GetEmailNotificationsStreamUseCase> getEmailNotificationsStreamUseCaseProvider;

  private final Provider<GetSummaryEmailStreamUseCase> getSummaryEmailStreamUseCaseProvider;

  private final Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  private final Provider<UpdateSummaryEmailUseCase> updateSummaryEmailUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no use-case
   * creation.
   */
  public EmailNotificationsSettingsViewModel_Factory(
      Provider<GetEmailNotificationsStreamUseCase> getEmailNotificationsStreamUseCaseProvider,
      Provider<GetSummaryEmailStreamUseCase> getSummaryEmailStreamUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<UpdateSummaryEmailUseCase> updateSummaryEmailUseCaseProvider) {
    this.getEmailNotificationsStreamUseCaseProvider = getEmailNotificationsStreamUseCaseProvider;
    this.getSummaryEmailStreamUseCaseProvider = getSummaryEmailStreamUseCaseProvider;
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
    this.updateSummaryEmailUseCaseProvider = updateSummaryEmailUseCaseProvider;
  }

  @Override
  public EmailNotificationsSettingsViewModel get() {
    // Each provider is queried once per call in parameter order: email notifications stream,
    // summary email stream, update notification, update summary email; this order must match
    // newInstance and the view-model constructor.
    return newInstance(getEmailNotificationsStreamUseCaseProvider.get(), getSummaryEmailStreamUseCaseProvider.get(), updateNotificationUseCaseProvider.get(), updateSummaryEmailUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same four providers in the same order.
   */
  public static EmailNotificationsSettingsViewModel_Factory create(
      Provider<GetEmailNotificationsStreamUseCase> getEmailNotificationsStreamUseCaseProvider,
      Provider<GetSummaryEmailStreamUseCase> getSummaryEmailStreamUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<UpdateSummaryEmailUseCase> updateSummaryEmailUseCaseProvider) {
    return new EmailNotificationsSettingsViewModel_Factory(getEmailNotificationsStreamUseCaseProvider, getSummaryEmailStreamUseCaseProvider, updateNotificationUseCaseProvider, updateSummaryEmailUseCaseProvider);
  }

  /**
   * Skips the providers and builds the view model directly from use cases the caller already
   * holds.
   */
  public static EmailNotificationsSettingsViewModel newInstance(
      GetEmailNotificationsStreamUseCase getEmailNotificationsStreamUseCase,
      GetSummaryEmailStreamUseCase getSummaryEmailStreamUseCase,
      UpdateNotificationUseCase updateNotificationUseCase,
      UpdateSummaryEmailUseCase updateSummaryEmailUseCase) {
    return new EmailNotificationsSettingsViewModel(getEmailNotificationsStreamUseCase, getSummaryEmailStreamUseCase, updateNotificationUseCase, updateSummaryEmailUseCase);
  }
}
