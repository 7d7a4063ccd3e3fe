/*
 * Exposes an upstream Boolean flow through ObserveUnsavedChangesCollector, so collectors get every
 * value as emitted.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUnsavedChangesFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to upstream anew.
        this.upstream.collect(ObserveUnsavedChangesCollector(collector))
    }
}
