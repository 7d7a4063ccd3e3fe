/*
 * Clears the signed-in state. logOut deletes the profile token and then runs clearCache, all
 * inside result. clearCache logs out of purchases, stops synchronization and clears the session,
 * in that order.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject

class LogoutRepository @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val synchronizer: Synchronizer,
    private val sessionManager: SessionManager,
    private val purchasesRepository: PurchasesRepository,
) {

    suspend fun logOut() = result {
        profileRepository.deleteToken()
        clearCache()
    }

    /**
     * Public on its own, so callers can drop purchases, sync and session state while leaving the
     * profile token alone.
     */
    suspend fun clearCache() {
        purchasesRepository.logOut()
        synchronizer.stopSynchronization()
        sessionManager.clear()
    }
}
