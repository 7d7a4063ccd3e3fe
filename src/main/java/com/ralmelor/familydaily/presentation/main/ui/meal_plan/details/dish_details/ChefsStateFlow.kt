/*
 * Each emission of the dish-details state is reduced to its chefs list, and a null list is passed
 * on as it is.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.Profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChefsStateFlow(
    private val source: Flow<DishDetailsUiState>
) : Flow<List<Profile>?> by source
    .map({ it.chefs })
