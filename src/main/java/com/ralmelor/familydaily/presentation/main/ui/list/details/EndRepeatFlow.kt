/*
 * Exposes the end-repeat value of a list details state stream as a nullable Long flow, collecting
 * upstream again per collection.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndRepeatFlow(private val stateFlow: Flow<ListDetailsUiState>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        stateFlow.collect(EndRepeatCollector(collector))
    }
}
