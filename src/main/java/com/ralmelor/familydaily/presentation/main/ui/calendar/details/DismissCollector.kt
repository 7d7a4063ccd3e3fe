/*
 * Forwards each Boolean it receives to the wrapped collector unchanged, with no filtering or
 * mapping.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.FlowCollector

class DismissCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }

}
