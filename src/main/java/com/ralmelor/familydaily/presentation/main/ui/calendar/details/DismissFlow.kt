/*
 * Re-emits every Boolean from the source flow unchanged, by collecting the source through a
 * DismissCollector wrapped around the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DismissFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source
            .collect(DismissCollector(collector))
    }

}
