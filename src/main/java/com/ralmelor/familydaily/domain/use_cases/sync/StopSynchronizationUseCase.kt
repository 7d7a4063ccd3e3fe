/*
 * Stops the injected synchronizer through a callable use case, catching any Exception it throws so
 * callers never see that failure.
 */
package com.ralmelor.familydaily.domain.use_cases.sync

import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject

class StopSynchronizationUseCase @Inject constructor(
    private val synchronizer: Synchronizer
) {
    operator fun invoke() {
        try {
            synchronizer.stopSynchronization()
        } catch (e: Exception) {
            // do nothing
        }
    }
}
