/*
 * Turns an upstream list-details state flow into a flow of reminder lists. Each collect starts a
 * new upstream collection through a ReminderStateCollector, which emits one list per upstream
 * state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReminderStateFlow(private val upstream: Flow<ListDetailsUiState>) :
    Flow<List<ReminderUi>> {
    override suspend fun collect(collector: FlowCollector<List<ReminderUi>>) =
        upstream.collect(
            ReminderStateCollector(collector)
        )
}
