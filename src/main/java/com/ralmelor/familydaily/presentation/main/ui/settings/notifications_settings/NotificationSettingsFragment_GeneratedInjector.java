/*
 * Declares one method that takes a NotificationSettingsFragment, through which an implementing
 * component injects that fragment's dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
