/*
 * Forwards the title of each details state downstream as a non-null string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class ObserveTitleCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<ShoppingListDetailsUiState> {

    override suspend fun emit(value: ShoppingListDetailsUiState) {
        // A null title becomes an empty string.
        this.downstream.emit(value.title.orEmpty())
    }
}
