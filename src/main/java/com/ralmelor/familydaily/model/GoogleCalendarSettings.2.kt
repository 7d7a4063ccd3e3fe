package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.profile.GoogleCalendarSettingsEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarSettings

/**
 * Field order follows the positional constructor of GoogleCalendarSettingsEntity, so reordering
 * properties silently swaps values of the same type.
 */
fun GoogleCalendarSettings.toEntity() = GoogleCalendarSettingsEntity(
    this.identifier,
    this.name,
    this.color,
    this.shareEnable,
    this.visibility,
    this.profiles,
    this.lastServerSyncDate
)

/**
 * Same positional order as toEntity, matching NetworkGoogleCalendarSettings.
 */
fun GoogleCalendarSettings.toNetwork() = NetworkGoogleCalendarSettings(
    this.identifier,
    this.name,
    this.color,
    this.shareEnable,
    this.visibility,
    this.profiles,
    this.lastServerSyncDate
)
