/*
 * Mutable model of one calendar's settings in which every field is nullable, so each value may be
 * absent.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

data class NetworkGoogleCalendarSettings(
    var identifier: String?,
    var name: String?,
    var color: String?,
    var shareEnable: Boolean?,
    var visibility: Int?,
    var profiles: List<String>?,
    var lastServerSyncDate: Long?
)
