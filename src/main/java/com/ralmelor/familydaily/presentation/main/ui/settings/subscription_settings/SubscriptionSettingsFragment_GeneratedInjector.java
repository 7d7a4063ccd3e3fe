/*
 * Declares how the component injects a SubscriptionSettingsFragment's fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings;

public interface SubscriptionSettingsFragment_GeneratedInjector {
  void injectSubscriptionSettingsFragment(SubscriptionSettingsFragment subscriptionSettingsFragment);
}
