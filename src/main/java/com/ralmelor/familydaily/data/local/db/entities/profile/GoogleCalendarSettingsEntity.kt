package com.ralmelor.familydaily.data.local.db.entities.profile

/**
 * lastServerSyncDate is a Long and may be null when the value is not known.
 */
data class GoogleCalendarSettingsEntity(
    var identifier: String?,
    var name: String?,
    var color: String?,
    var shareEnable: Boolean?,
    var visibility: Int?,
    var profiles: List<String>?,
    var lastServerSyncDate: Long?
)
