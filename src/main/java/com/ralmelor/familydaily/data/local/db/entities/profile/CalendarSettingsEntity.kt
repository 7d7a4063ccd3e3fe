/*
 * Holds calendar sharing settings and linked Google accounts, with every field mutable and
 * nullable.
 */
package com.ralmelor.familydaily.data.local.db.entities.profile

data class CalendarSettingsEntity(
    var shareEnable: Boolean?,
    var calendarSharingKey: String?,
    var calendarSharingType: Int?,
    var listGoogleAccount: List<GoogleCalendarAccountEntity>?
)
