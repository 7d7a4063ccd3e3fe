/*
 * Each dish-details state is projected onto its optional info message. Nulls and repeated messages
 * pass through, since map neither skips nor deduplicates values.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InfoMessageStateFlow(
    private val source: Flow<DishDetailsUiState>
) : Flow<InfoMessage?> by source
    .map({ it.infoMessage })
