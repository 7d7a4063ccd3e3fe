/*
 * Maps a GoogleCalendar into its database entity, passing every other field through unchanged.
 */
@file:JvmName("GoogleCalendarKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity

 fun GoogleCalendar.toEntity(): GoogleCalendarEntity {
    return  GoogleCalendarEntity(
        googleAccount = googleAccount ?: "",
        identifier = identifier ?: "",
        name = name,
        shareEnable = shareEnable,
        visibility = visibility,
        lastSynchDate = lastSynchDate,
        lastServerSyncDate = lastServerSyncDate

    )
}
