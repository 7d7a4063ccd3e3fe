/*
 * Pairs a Google Calendar account with a forced-sync flag, which Gson maps to the JSON key
 * forceSynch.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarAccount

data class NetworkUpdateGoogleCalendar(
    val googleAccount: NetworkGoogleCalendarAccount,
    @SerializedName("forceSynch")
    val forceSync: Boolean,
)
