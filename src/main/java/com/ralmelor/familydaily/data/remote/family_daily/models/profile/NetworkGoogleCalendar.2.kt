package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity

/**
 * Null account and identifier become empty strings, so the entity always holds non-null keys;
 * other fields pass through unchanged, nulls included.
 */
fun NetworkGoogleCalendar.toEntity(): GoogleCalendarEntity {
    return GoogleCalendarEntity(
        googleAccount = googleAccount ?: "",
        identifier = identifier ?: "",
        name = name,
        shareEnable = shareEnable,
        visibility = visibility,
        lastSynchDate = lastSynchDate,
        lastServerSyncDate = lastServerSyncDate,
    )
}
