/*
 * Exposes the recurring mode of each upstream list-details state as its own flow. Every collect
 * goes to the upstream through a RepeatStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.RecurringMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RepeatStateFlow(private val upstream: Flow<ListDetailsUiState>) :
    Flow<RecurringMode> {
    override suspend fun collect(collector: FlowCollector<RecurringMode>) =
        upstream.collect(
            RepeatStateCollector(collector)
        )
}
