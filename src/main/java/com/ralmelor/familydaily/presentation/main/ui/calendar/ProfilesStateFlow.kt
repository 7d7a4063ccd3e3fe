/*
 * Exposes each calendar UI state's profiles list as its own flow; every collect starts a fresh
 * upstream collection through ProfilesStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.ui.model.AssigneeUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfilesStateFlow(private val upstream: Flow<Calendar2UiState>) : Flow<List<AssigneeUi>> {
    override suspend fun collect(collector: FlowCollector<List<AssigneeUi>>) {
        upstream.collect(ProfilesStateCollector(collector))
    }
}
