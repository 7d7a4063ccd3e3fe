/*
 * Declares one method that takes an EmailNotificationsSettingsFragment, through which an
 * implementing component supplies that fragment's injected members.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications;

public interface EmailNotificationsSettingsFragment_GeneratedInjector {
  void injectEmailNotificationsSettingsFragment(
      EmailNotificationsSettingsFragment emailNotificationsSettingsFragment);
}
