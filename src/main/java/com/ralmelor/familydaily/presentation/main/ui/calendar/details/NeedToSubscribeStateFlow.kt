/*
 * Wraps a Boolean flow so that collecting it yields only the true values, each passed through
 * NeedToSubscribeStateCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NeedToSubscribeStateFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // False values end here and reach no collector.
        flow.collect(NeedToSubscribeStateCollector(collector))
    }
}
