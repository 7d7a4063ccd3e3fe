/*
 * Navigation directions from the Google accounts settings screen to one account's calendars
 * screen, carrying the account name. The private constructor leaves the companion factory as the
 * only way to build them.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class GoogleCalendarAccountsSettingsFragmentDirections private constructor() {
    private data class ActionGoogleCalendarSettingsToGoogleCalendarAccountCalendarsSettings(
        val accountName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_google_calendar_settings_to_google_calendar_account_calendars_settings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination reads its argument by this key, so both must use the same
                // string.
                result.putString("accountName", this.accountName)
                return result
            }
    }

    companion object {
        fun actionGoogleCalendarSettingsToGoogleCalendarAccountCalendarsSettings(accountName: String):
                NavDirections = ActionGoogleCalendarSettingsToGoogleCalendarAccountCalendarsSettings(accountName)
    }
}
