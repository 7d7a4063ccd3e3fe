/*
 * Links or unlinks a Google account in a profile's settings, and both calls return a
 * ProfileResponse.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkUpdateGoogleCalendar
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.ProfileResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface GoogleCalendarAccountService {
    @POST("api/accounts/me/profiles/{profileId}/settings/googleaccount")
    suspend fun updateGoogleCalendarAccount(
        @Path("profileId") profileId: String,
        @Body networkUpdateGoogleCalendar: NetworkUpdateGoogleCalendar
    ): ProfileResponse

    /**
     * Retrofit URL-encodes the account name before inserting it as a single path segment.
     */
    @DELETE("api/accounts/me/profiles/{profileId}/settings/googleaccount/{accountName}")
    suspend fun deleteGoogleCalendarAccount(
        @Path("profileId") profileId: String,
        @Path("accountName") accountName: String
    ): ProfileResponse
}
