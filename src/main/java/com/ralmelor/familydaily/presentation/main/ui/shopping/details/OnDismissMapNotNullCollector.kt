/*
 * Passes each Boolean to the wrapped collector unchanged, so every upstream value, true or false,
 * reaches downstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.FlowCollector

class OnDismissMapNotNullCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
