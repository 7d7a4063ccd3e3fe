/*
 * Exposes a Preferences flow as a Boolean flow by collecting the upstream through a
 * MealPlanDisplayedCollector each time it is collected.
 */
package com.ralmelor.familydaily.data.data_store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MealPlanDisplayedFlow(private val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MealPlanDisplayedCollector(collector))
    }
}
