/*
 * Passes each received value unchanged to a Boolean collector, and throws ClassCastException for
 * any value that is not a Boolean.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

class DismissStateCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit(value as Boolean)
}
