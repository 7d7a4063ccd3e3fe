/*
 * Re-exposes a nullable ask-state flow unchanged. Collecting it collects the source through
 * AskStateMapCollector, which forwards every value, nulls included.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ask state observed by [ShoppingDetailsFragment].
 */
class AskStateMapFlow(
    private val source: Flow<ShoppingListDetailsAskState?>
) : Flow<ShoppingListDetailsAskState?> {

    override suspend fun collect(collector: FlowCollector<ShoppingListDetailsAskState?>) {
        source.collect(AskStateMapCollector<Any>(collector))
    }
}
