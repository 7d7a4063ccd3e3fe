/*
 * Filters an upstream Boolean flow down to its true values by collecting it through
 * NeedToSubscribeFilterCollector, so false values produce no emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NeedToSubscribeFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NeedToSubscribeFilterCollector(collector))
    }
}
