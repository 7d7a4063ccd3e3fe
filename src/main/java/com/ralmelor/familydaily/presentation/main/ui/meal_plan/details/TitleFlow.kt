/*
 * Exposes the titles of upstream MealDetailsUiState values as a non-null String flow by collecting
 * through TitleCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TitleFlow(
    private val upstream: Flow<MealDetailsUiState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TitleCollector(collector))
    }
}
