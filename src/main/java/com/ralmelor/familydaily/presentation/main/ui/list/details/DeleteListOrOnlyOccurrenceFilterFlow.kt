/*
 * Wraps a Boolean flow so every upstream value goes to a ShowDeleteFilterCollector built around
 * the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteListOrOnlyOccurrenceFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowDeleteFilterCollector(collector))
    }
}
