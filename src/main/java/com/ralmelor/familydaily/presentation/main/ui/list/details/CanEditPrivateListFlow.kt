/*
 * Turns a list details state stream into a Boolean flow of the private-list edit permission, and
 * each collection collects the upstream again.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanEditPrivateListFlow(private val stateFlow: Flow<ListDetailsUiState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateFlow.collect(CanEditPrivateListCollector(collector))
    }
}
