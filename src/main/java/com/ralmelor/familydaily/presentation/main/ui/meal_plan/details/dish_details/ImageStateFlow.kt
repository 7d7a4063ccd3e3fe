/*
 * Each dish-details state is turned into its image with no filtering, so every source emission
 * gives exactly one image.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.ui.model.ImageUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ImageStateFlow(
    private val source: Flow<DishDetailsUiState>
) : Flow<ImageUi> by source
    .map({ it.image })
