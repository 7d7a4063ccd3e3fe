/*
 * Asks the server to send a test notification for one profile and returns nothing; an error status
 * throws.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import retrofit2.http.GET
import retrofit2.http.Path

interface TestService {

    @GET("api/test/profile/{profileId}/notification")
    suspend fun sendTestNotification(@Path("profileId") profileId: String): Unit
}
