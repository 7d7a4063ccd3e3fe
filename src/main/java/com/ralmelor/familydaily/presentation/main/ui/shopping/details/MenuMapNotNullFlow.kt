/*
 * Exposes a nullable menu state flow as a non-null one by routing upstream values through
 * MenuMapNotNullCollector, which skips nulls. Each collect call collects upstream again from the
 * start.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuMapNotNullFlow(private val upstream: Flow<ShoppingListDetailsMenuUiState?>) : Flow<ShoppingListDetailsMenuUiState> {
    override suspend fun collect(collector: FlowCollector<ShoppingListDetailsMenuUiState>) {
        upstream.collect(MenuMapNotNullCollector(collector))
    }
}
