/*
 * Asks the server to send a test push notification to the active profile.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.remote.family_daily.services.TestService
import javax.inject.Inject

class DebugRepository @Inject constructor(
    private val testService: TestService,
    private val userPreferences: UserPreferences
) {

    suspend fun sendPushNotification() {
        // With no active profile, no request is sent.
        userPreferences.activeProfileId?.let { testService.sendTestNotification(it) }
    }
}
