/*
 * Holds one Google calendar's settings and converts them to the app model or the network model,
 * copying all seven fields unchanged.
 */
package com.ralmelor.familydaily.data.local.db.entities.profile

import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarSettings
import com.ralmelor.familydaily.model.GoogleCalendarSettings

data class GoogleCalendarSettingsEntity(
    var identifier: String?,
    var name: String?,
    var color: String?,
    var shareEnable: Boolean?,
    var visibility: Int?,
    var profiles: List<String>?,
    var lastServerSyncDate: Long?
)

fun GoogleCalendarSettingsEntity.toExternal() =
    GoogleCalendarSettings(
        identifier = identifier,
        name = name,
        color = color,
        shareEnable = shareEnable,
        visibility = visibility,
        profiles = profiles,
        lastServerSyncDate = lastServerSyncDate
    )

/**
 * These positional arguments rely on NetworkGoogleCalendarSettings declaring its parameters in
 * this order, and swapping two of the same type, such as identifier and name, would still compile.
 */
fun GoogleCalendarSettingsEntity.toNetwork() =
    NetworkGoogleCalendarSettings(
        identifier,
        name,
        color,
        shareEnable,
        visibility,
        profiles,
        lastServerSyncDate
    )
