/*
 * Exposes a Boolean flow whose collection delegates to the source through
 * ConfettiStateMapCollector. Collectors receive every source value unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Confetti state observed by [ShoppingDetailsFragment].
 */
class ConfettiStateMapFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConfettiStateMapCollector<Any>(collector))
    }
}
