package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the state's assignees downstream, or an empty list when there are none. */
class ObserveSelectedAssigneesCollector(
    private val downstream: FlowCollector<List<AssigneeUi>>
) : FlowCollector<ShoppingListDetailsUiState> {

    /**
     * A null assignees field becomes an empty list, so downstream never receives null and always
     * gets one emission per state.
     */
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        val assignees: List<AssigneeUi> = value.assignees ?: emptyList()

        this.downstream.emit(assignees)
    }
}
