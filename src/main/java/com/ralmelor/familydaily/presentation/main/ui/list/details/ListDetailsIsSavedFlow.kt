/*
 * Turns each ListDetailsUiState from the source flow into its isSaved flag.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListDetailsIsSavedFlow(
    private val source: Flow<ListDetailsUiState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream state, including repeats of an unchanged value.
        source.collect {
            collector.emit(it.isSaved)
        }
    }
}
