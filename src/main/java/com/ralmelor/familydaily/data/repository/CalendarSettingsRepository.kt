/*
 * Exposes the active profile's Google calendar settings as flows. Each flow maps over
 * ProfileRepository's active-profile stream, so it emits again whenever that stream emits.
 * Accounts are matched by accountName, calendars by identifier, and toExternal converts the stored
 * entries to model types.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.db.entities.profile.toExternal
import com.ralmelor.familydaily.model.GoogleCalendarAccount
import com.ralmelor.familydaily.model.GoogleCalendarSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CalendarSettingsRepository @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * Missing calendar settings or a missing account list give an empty list rather than null.
     */
    fun getGoogleAccountsStream(): Flow<List<GoogleCalendarAccount>> = profileRepository.getActiveProfileStream().map {
        it.calendarSettings?.listGoogleAccount?.map { googleAccount -> googleAccount.toExternal() }
            ?: emptyList()
    }

    fun getGoogleAccountCalendarsStream(accountName: String): Flow<List<GoogleCalendarSettings>> =
        profileRepository.getActiveProfileStream().map {
            // find picks the first account with a matching name. No match, or no calendar list,
            // yields an empty list.
            it.calendarSettings?.listGoogleAccount?.find { googleAccount ->
                googleAccount.accountName == accountName
            }?.listCalendars?.map { calendar ->
                calendar.toExternal()
            } ?: emptyList()
        }

    fun getGoogleAccountCalendarStream(accountName: String, identifier: String): Flow<GoogleCalendarSettings> =
        profileRepository.getActiveProfileStream().map {
            // Unlike the list streams, a missing account or calendar maps to null here, and
            // filterNotNull drops that emission. Collectors then receive nothing for that profile
            // state rather than a placeholder value.
            it.calendarSettings?.listGoogleAccount?.find { googleAccount ->
                googleAccount.accountName == accountName
            }?.listCalendars?.find { calendar ->
                calendar.identifier == identifier
            }?.toExternal()
        }.filterNotNull()

}
