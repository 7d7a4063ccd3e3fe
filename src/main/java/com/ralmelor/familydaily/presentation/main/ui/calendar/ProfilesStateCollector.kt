/*
 * Maps every calendar UI state to its profiles list for the downstream collector, emitting even
 * when the list is unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.FlowCollector

class ProfilesStateCollector(private val downstream: FlowCollector<List<AssigneeUi>>) : FlowCollector<Calendar2UiState> {
    override suspend fun emit(value: Calendar2UiState) {
        downstream.emit(value.profiles)
    }
}
