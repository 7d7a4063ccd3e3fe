/*
 * Reads stored calendars as models or as network bodies, and merges server sync times back into
 * them.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.GoogleCalendarLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.toExternal
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendar
import com.ralmelor.familydaily.model.GoogleCalendar
import javax.inject.Inject

class GoogleCalendarsRepository @Inject constructor(
    private val googleCalendarLocalDataSource: GoogleCalendarLocalDataSource
) {

    suspend fun getGoogleCalendars(): List<GoogleCalendar> =
        googleCalendarLocalDataSource.getGoogleCalendars().map { it.toExternal() }

    /**
     * The constructor is called positionally, so the argument order must match
     * NetworkGoogleCalendar's parameters.
     */
    suspend fun getGoogleCalendarsForSync(): List<NetworkGoogleCalendar> =
        googleCalendarLocalDataSource.getGoogleCalendars().map {
            NetworkGoogleCalendar(it.googleAccount, it.identifier, it.name, it.shareEnable, it.visibility, it.lastSynchDate, it.lastServerSyncDate)
        }

    // Only the server timestamp of calendars already stored is taken from the response.
    suspend fun updateExternalGoogleCalendarTimeStamp(networkGoogleCalendars: List<NetworkGoogleCalendar>) {
        // Matches on account and identifier together, like the table's key. Stored calendars
        // missing from the response stay unchanged, and response calendars not stored are ignored.
        val calendars = googleCalendarLocalDataSource.getGoogleCalendars().map { calendar ->
            networkGoogleCalendars.find { it.googleAccount == calendar.googleAccount && it.identifier == calendar.identifier }
                ?.let { calendar.copy(lastServerSyncDate = it.lastServerSyncDate) } ?: calendar
        }
        // Writes back every stored calendar, changed or not.
        googleCalendarLocalDataSource.save(calendars)
    }
}
