/*
 * Network form of a linked Google account and its calendar list, mapped into a
 * GoogleCalendarAccountEntity.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.data.local.db.entities.profile.GoogleCalendarAccountEntity

data class NetworkGoogleCalendarAccount(
    var accountName: String?,
    var serverAuthCode: String?,
    var listCalendars: List<NetworkGoogleCalendarSettings>?,
)

/**
 * Each calendar is converted through its own toEntity, and a null list stays null.
 */
fun NetworkGoogleCalendarAccount.toEntity() = GoogleCalendarAccountEntity(
    accountName,
    serverAuthCode,
    listCalendars?.map { it.toEntity() }
)
