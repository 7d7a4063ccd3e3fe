/*
 * Maps a flow of details UI states to a flow of location strings by collecting upstream through
 * LocationMapCollector, once for each downstream collect call.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationMapFlow(private val upstream: Flow<ShoppingListDetailsUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LocationMapCollector(collector))
    }
}
