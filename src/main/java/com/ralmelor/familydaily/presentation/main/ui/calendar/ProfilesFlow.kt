/*
 * A cold flow of the profiles list taken from each CalendarUiState: every collect starts a new
 * upstream collection through ProfilesCollector and emits once per state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import com.ralmelor.familydaily.ui.model.AssigneeUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfilesFlow(
    private val upstream: Flow<CalendarUiState>
) : Flow<List<AssigneeUi>> {
    override suspend fun collect(collector: FlowCollector<List<AssigneeUi>>) {
        upstream.collect(ProfilesCollector(collector))
    }
}
