/*
 * Passes on only true values from the upstream Boolean flow, dropping every false one.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateAllOccurrenceOrSplitListFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // For example, upstream true, false, true reaches the collector as true, true;
                // consecutive repeats are kept.
                if (value) {
                    collector.emit(value)
                }
            }
        })
    }
}
