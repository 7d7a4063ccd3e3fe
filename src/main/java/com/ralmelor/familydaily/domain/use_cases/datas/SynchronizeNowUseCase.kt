/*
 * Starts a synchronization run on demand: invoking it logs a start marker and hands control to the
 * injected Synchronizer.
 */
package com.ralmelor.familydaily.domain.use_cases.datas

import android.util.Log

import com.ralmelor.familydaily.sync.Synchronizer

import javax.inject.Inject

class SynchronizeNowUseCase @Inject constructor(
        private val synchronized: Synchronizer,
) {
    operator fun invoke() {
        Log.d("Synchronizer", "Start")
        synchronized.startSynchronization()
    }
}
