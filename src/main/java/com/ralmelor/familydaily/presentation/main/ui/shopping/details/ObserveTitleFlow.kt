/*
 * Exposes the details state as a flow of titles, one for each upstream state.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveTitleFlow(
    private val upstream: Flow<ShoppingListDetailsUiState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Titles arrive downstream never null.
        this.upstream.collect(ObserveTitleCollector(collector))
    }
}
