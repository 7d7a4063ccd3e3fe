/*
 * Builds PushNotificationsSettingsViewModel instances for Dagger from two providers: a
 * push-notifications stream use case and an update-notification use case. The constructor and
 * create only store the providers. Each get() call resolves both providers and forwards the values
 * through newInstance to the view-model constructor; nothing is cached between calls.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications;

import com.ralmelor.familydaily.domain.use_cases.settings.GetPushNotificationsStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.UpdateNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsSettingsViewModel_Factory implements Factory<PushNotificationsSettingsViewModel> {
  private final Provider<GetPushNotificationsStreamUseCase> getPushNotificationsStreamUseCaseProvider;

  private final Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  /**
   * Stores both providers without querying them.
   */
  public PushNotificationsSettingsViewModel_Factory(
      Provider<GetPushNotificationsStreamUseCase> getPushNotificationsStreamUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider) {
    this.getPushNotificationsStreamUseCaseProvider = getPushNotificationsStreamUseCaseProvider;
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
  }

  @Override
  public PushNotificationsSettingsViewModel get() {
    // Resolves the stream provider first, then the update provider; the order must match
    // newInstance's parameters.
    return newInstance(getPushNotificationsStreamUseCaseProvider.get(), updateNotificationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static PushNotificationsSettingsViewModel_Factory create(
      Provider<GetPushNotificationsStreamUseCase> getPushNotificationsStreamUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider) {
    return new PushNotificationsSettingsViewModel_Factory(getPushNotificationsStreamUseCaseProvider, updateNotificationUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, with no providers
   * involved.
   */
  public static PushNotificationsSettingsViewModel newInstance(
      GetPushNotificationsStreamUseCase getPushNotificationsStreamUseCase,
      UpdateNotificationUseCase updateNotificationUseCase) {
    return new PushNotificationsSettingsViewModel(getPushNotificationsStreamUseCase, updateNotificationUseCase);
  }
}
