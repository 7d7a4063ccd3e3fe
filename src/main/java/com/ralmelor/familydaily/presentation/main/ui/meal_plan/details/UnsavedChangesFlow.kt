/*
 * Re-exposes an upstream Boolean flow unchanged; each collect call collects upstream again through
 * a new UnsavedChangesCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedChangesFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnsavedChangesCollector(collector))
    }
}
