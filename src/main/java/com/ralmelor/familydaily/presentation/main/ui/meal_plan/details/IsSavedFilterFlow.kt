/*
 * Narrows a Boolean stream to its true values by collecting the source through
 * IsSavedFilterFlowCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsSavedFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // For example, a source of true, false, true reaches the collector as true, true.
        val collector = IsSavedFilterFlowCollector(collector)
        source.collect(collector)
    }
}
