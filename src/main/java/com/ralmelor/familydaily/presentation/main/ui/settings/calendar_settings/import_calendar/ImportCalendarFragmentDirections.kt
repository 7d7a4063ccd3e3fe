/*
 * Exposes the screen's one navigation action as argument-free NavDirections. The private
 * constructor leaves the companion function as the only way in.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class ImportCalendarFragmentDirections private constructor() {
  companion object {
    public fun actionImportCalendarToGoogleCalendarSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_import_calendar_to_google_calendar_settings)
  }
}
