/*
 * Builds the navigation action from the Google calendars settings screen to the details screen of
 * one calendar. The public factory only wraps the account name and calendar identifier in a
 * private NavDirections, whose action id comes from the navigation resources.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

public class GoogleCalendarsSettingsFragmentDirections private constructor() {
  public companion object {
    public fun
        actionGoogleCalendarAccountCalendarsSettingsToGoogleCalendarCalendarDetailsSettings(
        accountName: String,
        identifier: String
    ): NavDirections =
        ActionGoogleCalendarAccountCalendarsSettingsToGoogleCalendarCalendarDetailsSettings(accountName,
        identifier)
  }

  private data class
      ActionGoogleCalendarAccountCalendarsSettingsToGoogleCalendarCalendarDetailsSettings(
      public val accountName: String,
      public val identifier: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_google_calendar_account_calendars_settings_to_google_calendar_calendar_details_settings

    // Builds a new Bundle on every read and stores both values under "accountName" and
    // "identifier", the keys the destination's arguments must use.
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        result.putString("identifier", this.identifier)
        return result
      }
  }
}
