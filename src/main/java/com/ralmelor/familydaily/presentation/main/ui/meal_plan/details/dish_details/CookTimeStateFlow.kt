/*
 * Each emission of the dish-details state is narrowed to its cook time, and a null value is passed
 * on unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CookTimeStateFlow(
    private val source: Flow<DishDetailsUiState>
) : Flow<Int?> by source
    .map({ it.cookTime })
