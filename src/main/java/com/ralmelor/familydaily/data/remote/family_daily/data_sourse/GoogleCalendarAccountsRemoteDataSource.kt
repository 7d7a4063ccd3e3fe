/*
 * Saves, force-updates and removes Google Calendar accounts for the active profile. Each call
 * reads activeProfileId from UserPreferences when it runs and sends it with the request. That
 * preference must be set first, or the !! throws NullPointerException.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkUpdateGoogleCalendar
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarAccount
import com.ralmelor.familydaily.data.remote.family_daily.services.GoogleCalendarAccountService

import javax.inject.Inject

class GoogleCalendarAccountsRemoteDataSource @Inject constructor(
    private val googleCalendarAccountService: GoogleCalendarAccountService,
    private val userPreferences: UserPreferences
) {
    /**
     * Saving and updating hit the same endpoint and differ only in the forceSync flag: false here, true
     * in updateGoogleCalendarAccount.
     */
    suspend fun saveGoogleCalendarAccount(networkGoogleCalendarAccount: NetworkGoogleCalendarAccount) =
        googleCalendarAccountService.updateGoogleCalendarAccount(
            userPreferences.activeProfileId!!,
            NetworkUpdateGoogleCalendar(networkGoogleCalendarAccount, forceSync = false)
        )

    /**
     * Builds the same NetworkUpdateGoogleCalendar wrapper as saving, around the same account
     * model.
     */
    suspend fun updateGoogleCalendarAccount(networkGoogleCalendarAccount: NetworkGoogleCalendarAccount) =
        googleCalendarAccountService.updateGoogleCalendarAccount(
            userPreferences.activeProfileId!!,
            NetworkUpdateGoogleCalendar(networkGoogleCalendarAccount, forceSync = true)
        )

    /**
     * Removal names the account by its string name rather than the account model and uses a
     * separate delete call. It is still scoped to the active profile id.
     */
    suspend fun removeGoogleCalendarAccount(accountName: String) =
        googleCalendarAccountService.deleteGoogleCalendarAccount(
            userPreferences.activeProfileId!!,
            accountName
        )
}
