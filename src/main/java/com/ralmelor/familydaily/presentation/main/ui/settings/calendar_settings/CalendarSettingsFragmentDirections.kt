package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralmelor.familydaily.R

/**
 * Builds navigation actions that lead away from the calendar settings screen. The three actions
 * without arguments wrap only an action id. The content-type action also carries a "forCalendar"
 * Boolean that defaults to true. The private constructor leaves the companion functions as the
 * only entry points.
 */
class CalendarSettingsFragmentDirections private constructor() {
    private data class ActionCalendarSettingsToContentType(
        val forCalendar: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_calendar_settings_to_content_type

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("forCalendar", this.forCalendar)
                return result
            }
    }

    companion object {

        fun actionCalendarSettingsToColorsSettings(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_calendar_settings_to_colors_settings)


        fun actionCalendarSettingsToImportCalendar(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_calendar_settings_to_import_calendar)


        fun actionCalendarSettingsToShareCalendar(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_calendar_settings_to_share_calendar)


        fun actionCalendarSettingsToContentType(
            forCalendar: Boolean = true,
        ): NavDirections = ActionCalendarSettingsToContentType(
            forCalendar = forCalendar)
    }
}
