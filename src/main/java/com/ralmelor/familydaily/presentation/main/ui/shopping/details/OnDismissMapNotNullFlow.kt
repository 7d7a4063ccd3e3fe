/*
 * Wraps a Boolean flow so that each collect routes upstream values through
 * OnDismissMapNotNullCollector, which forwards them unchanged to the caller's collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnDismissMapNotNullFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnDismissMapNotNullCollector(collector))
    }
}
