/*
 * Maps the network calendar settings model onto the local database entity one field at a time. The
 * JvmName annotation fixes the name of the class that Java callers see for this extension.
 */
@file:JvmName("NetworkGoogleCalendarSettingsKt")

package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.data.local.db.entities.profile.GoogleCalendarSettingsEntity

fun NetworkGoogleCalendarSettings.toEntity(): GoogleCalendarSettingsEntity {
    // Every value, nulls included, is passed through unchanged, and named arguments keep each
    // field matched to its parameter.
    return GoogleCalendarSettingsEntity(
        identifier = identifier,
        name = name,
        color = color,
        shareEnable = shareEnable,
        visibility = visibility,
        profiles = profiles,
        lastServerSyncDate = lastServerSyncDate,
    )
}
