/*
 * Adapts a collector of ListType so it can collect a flow of generic states, reading listType from
 * each state before passing it on.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.ListType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the list type of each state; a non-ListDetailsUiState value throws ClassCastException.
 */
class ListTypeStateCollector<T>(private val collector: FlowCollector<ListType>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as ListDetailsUiState).listType)
}
