/*
 * Derives a ListType flow from list-details states. Each collect subscribes to the upstream and
 * hands every state to a ListTypeStateCollector wrapping the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.ListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListTypeStateFlow(private val upstream: Flow<ListDetailsUiState>) :
    Flow<ListType> {
    override suspend fun collect(collector: FlowCollector<ListType>) =
        upstream.collect(
            ListTypeStateCollector(collector)
        )
}
