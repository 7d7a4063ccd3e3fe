/*
 * Adapts a collector of assignee lists to receive whole list-details states, forwarding each
 * state's assignees, or an empty list when they are null.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.FlowCollector

class AssigneesStateCollector<T>(private val collector: FlowCollector<List<AssigneeUi>>) :
    FlowCollector<T> {
    /**
     * The unchecked cast requires every incoming value to be a ListDetailsUiState, or emit throws
     * ClassCastException.
     */
    override suspend fun emit(value: T) = collector.emit((value as ListDetailsUiState).assignees ?: emptyList())
}
