/*
 * Relays every Boolean, false as well as true, straight to the wrapped collector without filtering
 * or changing it.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards confetti flags observed by [ShoppingDetailsFragment].
 */
class ConfettiStateMapCollector<T : Any>(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        return unsafeFlow.emit(value)
    }
}
