/*
 * Filters a stream of Boolean values down to its true values, so the downstream collector only
 * ever receives true.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class NeedToSubscribeStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // For the input false, true, false, true, two true values are emitted.
        if (value) {
            collector.emit(value)
        }
    }
}
