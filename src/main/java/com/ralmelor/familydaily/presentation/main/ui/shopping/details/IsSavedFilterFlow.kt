/*
 * Wraps a Boolean flow so that each collect call passes upstream's values to an
 * IsSavedFilterCollector built around the caller's collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSavedFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsSavedFilterCollector(collector))
    }
}
