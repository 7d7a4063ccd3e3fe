/*
 * Maps a flow of details UI states to a flow of their isEdit flags, emitting one Boolean for each
 * source state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsEditStateFlow(
    private val flow: Flow<EventDetailsUiState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsEditStateCollector(collector))
    }
}
