/*
 * Keeps the active profile's linked Google calendar accounts in step between the server and the
 * local profile store. Each public method runs inside a result block and sends an account change
 * to the remote data source. It then maps the returned profile response to an entity and saves it
 * locally, so the stored profile matches what the server sent back. The three update methods first
 * read the cached profile for the active profile id, change one field of one calendar on the
 * matching account, and then send that whole account.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.ProfileLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.profile.toNetwork
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.mappers.ProfileResponseToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.GoogleCalendarAccountsRemoteDataSource
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.model.GoogleCalendarAccount
import com.ralmelor.familydaily.model.toNetwork
import javax.inject.Inject

class GoogleCalendarAccountsRepository @Inject constructor(
    private val googleCalendarAccountsRemoteDataSource: GoogleCalendarAccountsRemoteDataSource,
    private val profileResponseToEntityMapper: ProfileResponseToEntityMapper,
    private val profileLocalDataSource: ProfileLocalDataSource,
    private val userPreferences: UserPreferences,
) {

    /**
     * Adding an account needs no local lookup; only the server response is mapped and saved as the
     * profile.
     */
    suspend fun saveGoogleCalendarAccount(googleCalendarAccount: GoogleCalendarAccount) = result {
        googleCalendarAccountsRemoteDataSource.saveGoogleCalendarAccount(
            networkGoogleCalendarAccount = googleCalendarAccount.toNetwork(),
        ).let {
            val profileEntity = profileResponseToEntityMapper.map(it)
            profileLocalDataSource.save(
                profileEntity = profileEntity,
            )
        }
    }

    suspend fun updateGoogleCalendarAccount(
        accountName: String,
        identifier: String,
        shareEnable: Boolean,
    ) = result {
        // Needs an active profile id, because the !! throws if it is null. If no profile is cached
        // for that id, the block returns early and nothing is sent.
        val profileEntity =
            profileLocalDataSource.get(id = userPreferences.activeProfileId!!) ?: return@result
        // The first account whose accountName matches is used. If none matches, the block returns
        // before any network call.
        val googleAccountEntity = profileEntity.calendarSettings?.listGoogleAccount
            ?.find { it.accountName == accountName } ?: return@result
        // This changes the cached entity in place. If no calendar has the identifier, the
        // assignment is skipped, but the unchanged account is still sent.
        googleAccountEntity.listCalendars?.find { it.identifier == identifier }?.shareEnable =
            shareEnable
        // The whole account, with all its calendars, goes to the server, not only the changed
        // calendar.
        googleCalendarAccountsRemoteDataSource.updateGoogleCalendarAccount(
            networkGoogleCalendarAccount = googleAccountEntity.toNetwork(),
        ).let {
            val newProfileEntity = profileResponseToEntityMapper.map(it)
            profileLocalDataSource.save(
                profileEntity = newProfileEntity,
            )
        }
    }

    suspend fun updateGoogleCalendarVisibility(
        accountName: String,
        identifier: String,
        visibility: Int
    ) = result {
        val profileEntity =
            profileLocalDataSource.get(id = userPreferences.activeProfileId!!) ?: return@result
        val googleAccountEntity = profileEntity.calendarSettings?.listGoogleAccount
            ?.find { it.accountName == accountName } ?: return@result
        // The visibility value is stored and sent as given, with no range check here.
        googleAccountEntity.listCalendars?.find { it.identifier == identifier }?.visibility =
            visibility
        googleCalendarAccountsRemoteDataSource.updateGoogleCalendarAccount(
            networkGoogleCalendarAccount = googleAccountEntity.toNetwork(),
        ).let {
            val newProfileEntity = profileResponseToEntityMapper.map(it)
            profileLocalDataSource.save(
                profileEntity = newProfileEntity,
            )
        }
    }

    suspend fun updateGoogleCalendarProfiles(
        accountName: String,
        identifier: String,
        profiles: List<String>,
    ) = result {
        val profileEntity =
            profileLocalDataSource.get(id = userPreferences.activeProfileId!!) ?: return@result
        val googleAccountEntity = profileEntity.calendarSettings?.listGoogleAccount
            ?.find {
                it.accountName == accountName
            } ?: return@result
        // The given list replaces the calendar's whole profiles list rather than being added to
        // it.
        googleAccountEntity.listCalendars?.find { it.identifier == identifier }?.profiles = profiles
        googleCalendarAccountsRemoteDataSource.updateGoogleCalendarAccount(
            networkGoogleCalendarAccount = googleAccountEntity.toNetwork(),
        ).let {
            val newProfileEntity = profileResponseToEntityMapper.map(it)
            profileLocalDataSource.save(
                profileEntity = newProfileEntity,
            )
        }
    }

    suspend fun removeGoogleCalendarAccount(accountName: String) = result {
        // Removal is keyed only by accountName, and the profile the server returns replaces the
        // local one.
        googleCalendarAccountsRemoteDataSource.removeGoogleCalendarAccount(
            accountName = accountName,
        ).let {
            val newProfileEntity = profileResponseToEntityMapper.map(it)
            profileLocalDataSource.save(
                profileEntity = newProfileEntity,
            )
        }
    }

}
