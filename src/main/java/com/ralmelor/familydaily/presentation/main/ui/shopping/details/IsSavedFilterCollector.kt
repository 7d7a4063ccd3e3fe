package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only `true` saved flags observed by [ShoppingDetailsFragment].
 */
class IsSavedFilterCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    /**
     * A false flag is dropped, so downstream receives only true values and never sees the flag
     * reset.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            unsafeFlow.emit(value)
        }
    }
}
