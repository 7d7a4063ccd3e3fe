/*
 * Exposes the details state as a flow of nullable dates, one for each upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveShoppingDateFlow(
    private val upstream: Flow<ShoppingListDetailsUiState>
) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Each collect subscribes to upstream anew.
        this.upstream.collect(ObserveShoppingDateCollector(collector))
    }
}
