/*
 * Passes each ask state to the wrapped collector unchanged, null included, so downstream receives
 * exactly the sequence the source emits.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards ask states observed by [ShoppingDetailsFragment].
 */
class AskStateMapCollector<T : Any>(
    private val unsafeFlow: FlowCollector<ShoppingListDetailsAskState?>
) : FlowCollector<ShoppingListDetailsAskState?> {

    override suspend fun emit(value: ShoppingListDetailsAskState?) {
        return unsafeFlow.emit(value)
    }
}
