/*
 * Passes a Boolean flow through unchanged, routing each emission via UnsavedChangesMapCollector.
 * Every collect call starts its own upstream collection.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnsavedChangesMapFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnsavedChangesMapCollector(collector))
    }
}
