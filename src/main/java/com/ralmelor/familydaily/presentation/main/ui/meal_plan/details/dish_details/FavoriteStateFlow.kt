/*
 * Every dish-details state emission becomes its favorite flag, and equal values are emitted again
 * because map does not filter them.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoriteStateFlow(
    private val source: Flow<DishDetailsUiState>
) : Flow<Boolean> by source
    .map({ it.favorite })
