/*
 * Holds the profiles allowed to view a calendar, passed as a Parcelable, and builds a settings
 * description from them.
 */
package com.ralmelor.familydaily.ui.model

import android.content.Context
import android.os.Parcelable
import com.ralmelor.familydaily.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhoCanViewSettingData(
    val profiles: List<String>?
) : SettingData, Parcelable {
    override fun getDescription(context: Context): String {
        // Exactly one profile picks the single-profile text; null, empty or several profiles use
        // the plural text with the count, so null gives 0.
        return if (profiles?.size == 1) {
            context.resources.getString(R.string.google_account_calendar_details_settings_event_who_can_view_calendar_single_profile)
        } else {
            context.resources.getString(
                R.string.google_account_calendar_details_settings_event_who_can_view_calendar_multiple_profile,
                profiles?.size ?: 0
            )
        }
    }
}
