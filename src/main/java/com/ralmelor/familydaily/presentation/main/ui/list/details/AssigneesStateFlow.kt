/*
 * Narrows an upstream list-details state flow to assignee lists. Each collect runs the upstream
 * through an AssigneesStateCollector wrapping the downstream collector, so it emits one list per
 * upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssigneesStateFlow(private val upstream: Flow<ListDetailsUiState>) :
    Flow<List<AssigneeUi>> {
    override suspend fun collect(collector: FlowCollector<List<AssigneeUi>>) =
        upstream.collect(AssigneesStateCollector(collector))
}
