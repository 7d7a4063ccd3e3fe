/*
 * Forwards each state's title to the wrapped collector and substitutes an empty string when the
 * title is null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<MealDetailsUiState> {
    override suspend fun emit(value: MealDetailsUiState) {
        unsafeFlow.emit(value.title.orEmpty())
    }
}
