/*
 * Forwards each Boolean from upstream to downstream unchanged, one emission per value.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class ObserveUnsavedChangesCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // No filtering or deduplication happens here.
        this.downstream.emit(value)
    }
}
