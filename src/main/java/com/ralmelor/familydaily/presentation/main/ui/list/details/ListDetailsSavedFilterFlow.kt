/*
 * Passes on only the true values from the source Boolean flow.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListDetailsSavedFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // For source values true, false, true, collectors receive true twice and never see the
            // false.
            if (it) {
                collector.emit(it)
            }
        }
    }
}
