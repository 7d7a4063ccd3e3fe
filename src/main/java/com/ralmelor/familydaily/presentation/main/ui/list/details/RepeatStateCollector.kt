/*
 * Maps each list-details state to its recurring mode, falling back to RecurringMode.NEVER when the
 * state has no mode set.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.RecurringMode
import kotlinx.coroutines.flow.FlowCollector

class RepeatStateCollector<T>(private val collector: FlowCollector<RecurringMode>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as ListDetailsUiState).recurringMode ?: RecurringMode.NEVER)
}
