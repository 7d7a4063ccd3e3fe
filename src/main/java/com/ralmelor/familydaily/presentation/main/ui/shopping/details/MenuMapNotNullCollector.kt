/*
 * Forwards only non-null menu states to the wrapped collector. A null value is dropped without
 * notice, so downstream can receive fewer items than upstream sends.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class MenuMapNotNullCollector(private val collector: FlowCollector<ShoppingListDetailsMenuUiState>) : FlowCollector<ShoppingListDetailsMenuUiState?> {
    override suspend fun emit(value: ShoppingListDetailsMenuUiState?) {
        if (value != null) {
            collector.emit(value)
        }
    }
}
