/*
 * Exposes the details state as a stream of assignee lists, one per upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedAssigneesFlow(
    private val upstream: Flow<ShoppingListDetailsUiState>
) : Flow<List<AssigneeUi>> {

    override suspend fun collect(collector: FlowCollector<List<AssigneeUi>>) {
        // A missing assignee list arrives downstream as an empty list.
        this.upstream.collect(ObserveSelectedAssigneesCollector(collector))
    }
}
