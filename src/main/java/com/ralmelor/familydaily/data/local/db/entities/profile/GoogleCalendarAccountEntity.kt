/*
 * Holds one Google account's name, server auth code and calendar settings, all nullable.
 */
package com.ralmelor.familydaily.data.local.db.entities.profile

data class GoogleCalendarAccountEntity(
    var accountName: String?,
    var serverAuthCode: String?,
    var listCalendars: List<GoogleCalendarSettingsEntity>?
)
