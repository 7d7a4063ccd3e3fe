/*
 * Re-emits an upstream Boolean flow as it is. Each collect routes every value through a
 * DismissStateCollector, so emission timing and cancellation follow the upstream.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DismissStateFlow(private val upstream: Flow<Boolean>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(
            DismissStateCollector(collector)
        )
}
