package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the details state flow to the list of reminders shown in the screen. */
class ObserveReminderStateFlow(private val upstream: Flow<ShoppingListDetailsUiState>) : Flow<List<ReminderUi>> {
   /**
    * Each collect call starts its own collection of the upstream flow, with a fresh collector that
    * maps every state to its reminder list.
    */
   override suspend fun collect(collector: FlowCollector<List<ReminderUi>>) {
      upstream.collect(ObserveReminderStateCollector(collector))
   }
}
