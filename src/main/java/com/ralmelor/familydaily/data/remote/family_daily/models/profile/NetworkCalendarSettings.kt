/*
 * Network form of a profile's calendar-sharing settings, with a mapper that converts it and each
 * nested Google account into local entities.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity

data class NetworkCalendarSettings(
	var shareEnable: Boolean?,
	var calendarSharingKey: String?,
	var calendarSharingType: Int?,
	var listGoogleAccount: List<NetworkGoogleCalendarAccount>?
)

/**
 * Fields are passed by position, and a null account list stays null instead of becoming empty.
 */
fun NetworkCalendarSettings.toEntity() = CalendarSettingsEntity(
	shareEnable, calendarSharingKey, calendarSharingType,
	listGoogleAccount?.map { it.toEntity() }
)
