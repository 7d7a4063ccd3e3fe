/*
 * Emits each state's reminders to the wrapped collector. A null list becomes an empty list, so
 * downstream always receives a list, which may have no items.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.FlowCollector

class ReminderMapCollector(private val collector: FlowCollector<List<ReminderUi>>) : FlowCollector<ShoppingListDetailsUiState> {
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        collector.emit(value.reminders.orEmpty())
    }
}
