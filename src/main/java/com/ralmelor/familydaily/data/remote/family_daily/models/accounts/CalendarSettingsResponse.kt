/*
 * Carries the account's calendar sharing settings: a sharing toggle, a sharing key and an integer
 * sharing type, each under its annotated JSON key.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName

data class CalendarSettingsResponse(
    @SerializedName("shareEnable") var shareEnable: Boolean,
    @SerializedName("calendarSharingKey") var calendarSharingKey: String,
    @SerializedName("calendarSharingType") var calendarSharingType: Int
)
