/*
 * Maps each list-details state to its reminder list. A null list becomes an empty list, so
 * downstream collectors never receive null.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.FlowCollector

class ReminderStateCollector<T>(private val collector: FlowCollector<List<ReminderUi>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as ListDetailsUiState).reminders.orEmpty())
}
