/*
 * Lets a collector of reminder lists take details states directly. Each state is forwarded in
 * order, and emit suspends until the downstream collector returns.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each details state to its reminders; a null list is emitted as an empty one.
 */
class ObserveReminderStateCollector(private val collector: FlowCollector<List<ReminderUi>>) :
    FlowCollector<ShoppingListDetailsUiState> {
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        collector.emit(value.reminders.orEmpty())
    }
}
