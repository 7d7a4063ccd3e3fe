/*
 * Passes every Boolean from the source flow through unchanged, with no filtering.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListDetailsListItemFocusedFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection of this flow starts a new collection of the source.
        source.collect {
            collector.emit(it)
        }
    }
}
