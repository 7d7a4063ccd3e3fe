/*
 * Triggers an immediate sync: logs a debug message, then calls the injected synchronizer's
 * synchronizeNow from a suspending invoke, so callers need a coroutine.
 */
package com.ralmelor.familydaily.domain.use_cases.sync

import android.util.Log
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject

class RefreshUseCase @Inject constructor(
    private val synchronizer: Synchronizer
) {
    suspend operator fun invoke() {
        Log.d("Synchronizer", "Refresh")
        synchronizer.synchronizeNow()
    }
}
