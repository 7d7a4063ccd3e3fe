package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.ui.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper that drops null values and emits the remaining resources.
class SaveStateMapNotNullFlow(
    private val upstream: Flow<Any?>,
) : Flow<Resource<*>> {
    /**
     * Upstream is Any?, so a wrong element type is caught only by the collector's cast.
     */
    override suspend fun collect(collector: FlowCollector<Resource<*>>) {
        upstream.collect(SaveStateMapNotNullCollector(collector))
    }
}
