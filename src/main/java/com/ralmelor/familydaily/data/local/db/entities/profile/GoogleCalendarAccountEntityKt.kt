/*
 * Converts a stored Google calendar account into the app model or the network model, copying name
 * and auth code and mapping each calendar setting with the converter for the same target.
 */
@file:JvmName("GoogleCalendarAccountEntityKt")

package com.ralmelor.familydaily.data.local.db.entities.profile

import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarAccount
import com.ralmelor.familydaily.model.GoogleCalendarAccount

/**
 * A null listCalendars stays null rather than becoming an empty list, and the same holds in
 * toNetwork.
 */
fun GoogleCalendarAccountEntity.toExternal() = GoogleCalendarAccount(
    accountName = accountName,
    serverAuthCode=serverAuthCode,
    listCalendars=listCalendars?.map(GoogleCalendarSettingsEntity::toExternal)
)

fun GoogleCalendarAccountEntity.toNetwork() = NetworkGoogleCalendarAccount(
    accountName = accountName,
    serverAuthCode=serverAuthCode,
    listCalendars=listCalendars?.map(GoogleCalendarSettingsEntity::toNetwork)
)
