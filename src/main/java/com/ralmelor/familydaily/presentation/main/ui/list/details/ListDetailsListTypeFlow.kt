/*
 * Emits the listType of each ListDetailsUiState from the source flow.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.ListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListDetailsListTypeFlow(
    private val source: Flow<ListDetailsUiState>,
) : Flow<ListType?> {

    override suspend fun collect(collector: FlowCollector<ListType?>) {
        source.collect {
            // A null listType is emitted as is rather than skipped, so collectors must handle
            // null.
            collector.emit(it.listType)
        }
    }
}
