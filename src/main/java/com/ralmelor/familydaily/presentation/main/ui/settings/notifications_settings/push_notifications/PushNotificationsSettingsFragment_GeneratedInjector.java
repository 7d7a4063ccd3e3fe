/*
 * Declares one method that takes a PushNotificationsSettingsFragment, through which an
 * implementing component supplies that fragment's injected members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications;

public interface PushNotificationsSettingsFragment_GeneratedInjector {
  void injectPushNotificationsSettingsFragment(
      PushNotificationsSettingsFragment pushNotificationsSettingsFragment);
}
