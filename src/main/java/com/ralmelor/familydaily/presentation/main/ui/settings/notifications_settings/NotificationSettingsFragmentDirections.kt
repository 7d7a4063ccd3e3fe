/*
 * Exposes the two navigation actions from the notification settings screen, to the push and the
 * email settings, as NavDirections that take no arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

/**
 * The private constructor leaves only the companion factories usable.
 */
class NotificationSettingsFragmentDirections private constructor() {
    companion object {
        fun actionNotificationsSettingsToPushNotificationsSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_settings_to_push_notifications_settings)

        fun actionNotificationsSettingsToEmailNotificationsSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_settings_to_email_notifications_settings)
    }
}
