/*
 * Takes the date from each details state and forwards it downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class ObserveShoppingDateCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<ShoppingListDetailsUiState> {

    override suspend fun emit(value: ShoppingListDetailsUiState) {
        // Null dates are passed on as well, not skipped.
        this.downstream.emit(value.date)
    }
}
