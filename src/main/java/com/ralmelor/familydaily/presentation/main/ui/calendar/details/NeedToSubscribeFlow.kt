/*
 * Turns a flow of EventDetailsUiState into a Boolean flow of needToSubscribe values, because
 * collecting it collects the source through NeedToSubscribeCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NeedToSubscribeFlow(
    private val source: Flow<EventDetailsUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source
            .collect(NeedToSubscribeCollector(collector))
    }

}
