/*
 * Forwards only true values to the downstream Boolean collector and drops false ones, so
 * downstream never sees a reset to false.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

class ShowDeleteStateCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not a Boolean makes this cast throw ClassCastException.
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
