/*
 * Network form of a single Google calendar, converted into a GoogleCalendarEntity for local
 * storage.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity

data class NetworkGoogleCalendar(
	val googleAccount: String?,
	val identifier: String?,
	val name: String?,
	val shareEnable: Boolean?,
	val visibility: Int?,
	val lastSynchDate: Long?,
	val lastServerSyncDate: Long?,
)

/**
 * A null googleAccount or identifier becomes an empty string; every other field is copied
 * unchanged, nulls included.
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
